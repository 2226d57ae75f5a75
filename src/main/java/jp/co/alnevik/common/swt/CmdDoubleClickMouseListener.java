package jp.co.alnevik.common.swt;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;

/**
 * ダブルクリックされたらコマンドを画面に渡す。
 */
public class CmdDoubleClickMouseListener extends MouseAdapter {

	/** 渡し先 */
	private final PBCmdDispatch dispatch;

	/** コマンド */
	private final String cmd;

	/**
	 * @param dispatch 渡し先
	 * @param cmd コマンド
	 */
	public CmdDoubleClickMouseListener(final PBCmdDispatch dispatch, final String cmd) {
		this.dispatch = dispatch;
		this.cmd = cmd;
	}

	/**
	 * コマンドを渡す。
	 * @param e イベント
	 */
	public void mouseDoubleClick(final MouseEvent e) {
		// Passing null args means only a no-parameter cmd method is looked up. This fires on every
		// double click anywhere in the control.
		dispatch.dispatchCmd(cmd, null);
	}
}
