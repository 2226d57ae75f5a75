package jp.co.alnevik.common.swt;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * 選択されたらコマンドを画面に渡す。
 * @see CMD
 */
public class CmdSelectionAdapter extends SelectionAdapter {

	/** 渡し先 */
	private final PBCmdDispatch dispatch;

	/** コマンド */
	private final String cmd;

	/** 引数 */
	private final Object[] args;

	/**
	 * @param dispatch 渡し先
	 * @param cmd コマンド
	 */
	public CmdSelectionAdapter(final PBCmdDispatch dispatch, final String cmd) {
		this(dispatch, cmd, null);
	}

	/**
	 * @param dispatch 渡し先
	 * @param cmd コマンド
	 * @param args 引数
	 */
	public CmdSelectionAdapter(final PBCmdDispatch dispatch, final String cmd, final Object[] args) {
		this.dispatch = dispatch;
		this.cmd = cmd;
		// The array is kept by reference, not copied, so later changes by the caller are seen at
		// dispatch.
		this.args = args;
	}

	/**
	 * コマンドを渡す。
	 * @param e イベント
	 */
	public void widgetSelected(final SelectionEvent e) {
		// The args only pick the cmd method overload. dispatchCmd never passes them to the method.
		dispatch.dispatchCmd(cmd, args);
	}
}
