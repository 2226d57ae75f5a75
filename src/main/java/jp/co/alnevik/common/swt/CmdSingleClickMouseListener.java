package jp.co.alnevik.common.swt;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;

/**
 * クリックされたらコマンドを画面に渡す。
 * ボタンを離したときに渡すので、クリックした行は選択済みになっている。
 */
public class CmdSingleClickMouseListener extends MouseAdapter {

	/** 渡し先 */
	private final PBCmdDispatch dispatch;

	/** コマンド */
	private final String cmd;

	/**
	 * @param dispatch 渡し先
	 * @param cmd コマンド
	 */
	public CmdSingleClickMouseListener(final PBCmdDispatch dispatch, final String cmd) {
		this.dispatch = dispatch;
		this.cmd = cmd;
	}

	/**
	 * コマンドを渡す。
	 * @param e イベント
	 */
	public void mouseUp(final MouseEvent e) {
		// This fires on every button release, whichever mouse button is used, and twice during a
		// double click.
		dispatch.dispatchCmd(cmd, null);
	}
}
