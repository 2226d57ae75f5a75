package jp.co.alnevik.common.swt;

import java.lang.reflect.Method;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * コマンドをリフレクションで処理するコンポジット。
 */
public class PBComposite extends Composite implements PBCmdDispatch {

	/**
	 * @param parent 親
	 * @param style スタイル
	 */
	public PBComposite(Composite parent, int style) {
		super(parent, style);
	}

    /**
     * リフレクションでコマンドを渡す。
     * コマンドは、変換して、cmdで始まるメソッドがあれば、実行する。
     * @param cmd コマンド
     * @param args 引数
     * @return 正常に実行されたらtrue
     */
    public boolean dispatchCmd(final String cmd, final Object[] args) {
    	// Commands of one character, or null, are rejected and give false.
    	if (cmd != null && cmd.length() > 1) {
    		// Only the first letter is upper-cased, e.g. "sel1row" looks up "cmdSel1row" and
    		// "output_html" looks up "cmdOutput_html".
    		String subname = cmd.substring(0, 1).toUpperCase() + cmd.substring(1);
    		try {
    			Class[] types = null;
    			if (args != null) {
    				types = new Class[args.length];
    				for (int i = 0; i < args.length; i ++) {
    					// Exact runtime classes are used, and getMethod matches parameter types
    					// exactly. A cmd method declared with a supertype or a primitive parameter
    					// is not found, so the call returns false.
    					types[i] = args[i].getClass();
    				}
    			}
    			// getMethod sees only public methods, but it includes inherited ones.
    			Method method = this.getClass().getMethod("cmd" + subname, types);
				// An exception thrown inside the command arrives as InvocationTargetException. It
				// is printed, and the call returns false.
				method.invoke(this, args);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
    	return false;
    }

	/**
	 * テーブルのダブルクリックイベントにコマンドを設定する。
	 * @param table テーブル
	 * @param cmd CMD
	 */
	protected void setCmdToTableOnDoubleClick(final Table table, final String cmd) {
		table.addMouseListener(new CmdDoubleClickMouseListener(this, cmd));
	}

	/**
	 * テーブルのシングルクリックイベントにコマンドを設定する。
	 * @param table テーブル
	 * @param cmd CMD
	 */
	protected void setCmdToTableOnSingleClick(final Table table, final String cmd) {
		table.addMouseListener(new CmdSingleClickMouseListener(this, cmd));
	}

}
