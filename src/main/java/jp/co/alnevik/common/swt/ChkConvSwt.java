/*
 * Static helpers that check that two counts match, parse strict yyyy/MM/dd dates and read a
 * combo's selected key, reporting each failure as a ChkConvSwtRuntimeException.
 */
package jp.co.alnevik.common.swt;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.alnevik.common.swt.msg.ComMsg;

import org.eclipse.swt.widgets.Combo;

/**
 * 入力チェックと変換。
 */
public final class ChkConvSwt {

	/** インスタンス化させない */
	private ChkConvSwt() {
	}

	/**
	 * 件数が同じか確認する。
	 * @param expected 件数
	 * @param actual 比べる件数
	 */
	public static void assertEquals(final int expected, final int actual) {
		if (expected != actual) {
			throw new ChkConvSwtRuntimeException(expected + " != " + actual);
		}
	}

	/**
	 * yyyy/MM/dd の文字列を日付にする。
	 * @param text 文字列
	 * @return 日付、空ならnull
	 */
	public static Date getDate(final String text) {
		if (text == null || text.length() == 0) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		// Without this, 2026/02/30 would roll over to March 2 instead of failing.
		format.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		Date date = format.parse(text, pos);
		// Parsing with a ParsePosition returns null instead of throwing and stops at trailing
		// text, so checking the index also rejects 2026/02/28x.
		if (date == null || pos.getIndex() != text.length()) {
			throw new ChkConvSwtRuntimeException(ComMsg.getInvalidDateFormat());
		}
		return date;
	}

	/**
	 * 選択されたアイテムのキーを取得する。
	 * キーは combo.setData(アイテム名, キー) で設定しておく。
	 * @param combo コンボボックス
	 * @return キー、未選択かキーがなければnull
	 */
	public static String getSelectObjectPK(final Combo combo) {
		int index = combo.getSelectionIndex();
		if (index < 0) {
			return null;
		}
		// The key is looked up by item text, so two items with the same text share one key.
		Object key = combo.getData(combo.getItem(index));
		if (key == null) {
			return null;
		}
		return key.toString();
	}
}
