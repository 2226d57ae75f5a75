package jp.co.alnevik.common.swt;

/**
 * コマンドを受け取って実行する画面。
 * @see CmdSelectionAdapter
 */
public interface PBCmdDispatch {

	/**
	 * コマンドを実行する。
	 * @param cmd コマンド
	 * @param args 引数
	 * @return 正常に実行されたらtrue
	 */
	boolean dispatchCmd(String cmd, Object[] args);
}
