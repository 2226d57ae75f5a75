package jp.co.alnevik.common.swt.msg;

import java.util.ResourceBundle;

/**
 * Swt共通メッセージ
 *
 */
public final class ComMsg {
	
	/**
	 * Loaded once when the class initialises; if the bundle is missing, class init fails and every
	 * getter throws NoClassDefFoundError afterwards.
	 */
	static ResourceBundle bundle = ResourceBundle.getBundle("jp.co.alnevik.common.swt.msg.pbswtmsg");
	
	/**
	 * 必須項目入力要求メッセージを取得
	 * @return キー input.require.item のメッセージ
	 */
	public final static String getInputRequireItem() {
		// Each getter throws MissingResourceException if its key is absent from the bundle, so
		// keys must match the properties file exactly.
		return bundle.getString("input.require.item");
	}
	
	/**
	 * 行選択要求メッセージを取得
	 * @return キー select.rows のメッセージ
	 */
	public final static String getSelectRows() {
		return bundle.getString("select.rows");
	}
	
	/**
	 * 日付形式不正メッセージを取得
	 * @return キー invalid.date.format のメッセージ
	 */
	public final static String getInvalidDateFormat() {
		return bundle.getString("invalid.date.format");
	}
	
	/**
	 * 項目選択要求メッセージを取得
	 * @return キー select.item のメッセージ
	 */
	public final static String getSelectItem() {
		return bundle.getString("select.item");
	}
	
	/**
	 * ライセンスキー入力要求メッセージを取得
	 * @return キー input.license.key のメッセージ
	 */
	public final static String getInputLicenseKey() {
		return bundle.getString("input.license.key");
	}
	
	
	/**
	 * 1行選択要求メッセージを取得
	 * @return キー select.1row のメッセージ
	 */
	public final static String getSelect1row() {
		// The key is select.1row with the digit one, not the letter l.
		return bundle.getString("select.1row");
	}
	
	/**
	 * 選択行削除確認メッセージを取得
	 * @return キー is.delete.select.rows のメッセージ
	 */
	public final static String getIsDeleteSelectRows() {
		return bundle.getString("is.delete.select.rows");
	}
}
