package jp.co.alnevik.common.swt.msg;

import jp.co.alnevik.common.swt.ChkConvSwtRuntimeException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;

/**
 * 該当画面のメッセージBOX出力
 *
 */
public class MsgSwt {
	/**
	 * 共通警告メッセージ <br> 
	 * 指定したメッセージを表示
	 * @param message 表示するメッセージ
	 * @return 警告メッセージの操作コード
	 */
	public static int warn(final String message) {
		// アクティブなシェルにメッセージボックスを表示
		MessageBox msgbox = new MessageBox(Display.getCurrent().getActiveShell());
		// MessageBox rejects a null message with an exception, so callers must pass a non-null
		// string.
		msgbox.setMessage(message);
		// Must run on the UI thread; Display.getCurrent() is null elsewhere and this line is never
		// reached.
		return msgbox.open();
	}
	
	/**
	 * 1行選択要求の警告を表示
	 */
	public static void warnSelTable1Row() {
		warn(ComMsg.getSelect1row());
	}
	
	/**
	 * 行選択要求の警告を表示
	 */
	public static void warnSelTableRows() {
		warn(ComMsg.getSelectRows());
	}
	
	/**
	 * 必須項目入力要求の警告を表示
	 */
	public static void warnRequire() {
		warn(ComMsg.getInputRequireItem());
	}
	
	/**
	 * 共通異常処理 ※異常メッセージと例外処理を実行
	 * @param e 異常
	 */
	public static void dispatchException(final Throwable e) {
		// 共通出力
		warn(e.getMessage() != null ? e.getMessage() : e.toString());
		// The box is modal, so the trace is printed only after the user closes the warning.
		e.printStackTrace();
		// Always rethrows wrapped, so callers never continue past this method normally.
		throw new ChkConvSwtRuntimeException(e);
	}
	
	/**
	 * 共通判断メッセージ <br> 
	 * 指定したメッセージを YES/NO で確認
	 * @param message 表示するメッセージ
	 * @return YES が選択された場合 true
	 */
	public static boolean confirm(final String message) {
		// アクティブなシェルに確認ボックスを表示
		MessageBox msgbox = new MessageBox(Display.getCurrent().getActiveShell(), SWT.YES | SWT.NO);
		msgbox.setMessage(message);	
		
		// Closing the box without choosing YES, including NO or the window close, returns false.
		if (msgbox.open() == SWT.YES) {
			return true;
		}
		return false;
	}

	/**
	 * 選択行削除の確認を表示
	 * @return 削除を承認した場合 true
	 */
	public static boolean isDelete() {
		return confirm(ComMsg.getIsDeleteSelectRows());
	}

	/**
	 * 項目選択要求の警告を表示
	 */
	public static void warnSelCombo() {
		warn(ComMsg.getSelectItem());
	}

	/**
	 * 日付形式不正の警告を表示
	 */
	public static void warnInvalidDate() {
		warn(ComMsg.getInvalidDateFormat());
		
	}

	/**
	 * ライセンスキー入力要求の警告を表示
	 */
	public static void warnNotLicensed() {
		warn(ComMsg.getInputLicenseKey());
		
	}
}
