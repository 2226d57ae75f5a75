/*
 * A Composite that runs named commands by reflection. dispatchCmd turns a command name into a
 * public method named "cmd" plus the capitalised name and invokes it on this instance. The table
 * helpers add mouse listeners built from this composite and a command name.
 */
package jp.co.alnevik.common.swt;

import java.lang.reflect.Method;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;

/**
 * PBコンポジット。
 * 
 *
 */
public class PBComposite extends Composite implements PBCmdDispatch {

    /**
     * CTOR.
     * @param parent 親コンポジット
     * @param style スタイル
     */
    public PBComposite(Composite parent, int style) {
        super(parent, style);
    }

    /**
     * コマンドディスパッチ 「cmd」＋で大文字から始まるコマンドをこのクラスから探して実行する。
     * 
     */
    public boolean dispatchCmd(String cmd, Object[] args) {
        boolean result = false;

        // A null or one-character command is not dispatched, and the method returns false.
        if (cmd != null && cmd.length() > 1) {
            // For example, "save" becomes "Save", so the method looked up is cmdSave.
            String subname = cmd.substring(0, 1).toUpperCase()
                    + cmd.substring(1);

            try {
                Class<?>[] types = null;
                // When args is null, types stays null and only a no-argument method is found.
                if (args != null) {
                    types = new Class[args.length];
                    for (int i = 0; i < args.length; i++) {
                        // Lookup uses each argument's runtime class. A method declared with a
                        // supertype or a primitive parameter does not match, and a null element
                        // fails here.
                        types[i] = args[i].getClass();
                    }
                }

                // getMethod sees only public methods, including inherited ones.
                Method method = getClass().getMethod("cmd" + subname, types);
                method.invoke(this, args);
                result = true;

            } catch (Exception e) {
                // Any failure, including an exception thrown by the command itself, is printed and
                // reported as false.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * ダブルクリックに対してコマンドを用意する
     * 
     * @param table テーブル
     * @param cmd コマンド
     */
    protected void setCmdToTableOnDoubleClick(Table table, String cmd) {
        table.addMouseListener(new CmdDoubleClickMouseListener(this, cmd));
    }

    /**
     * シングルクリックに対してコマンドを用意する
     * 
     * @param table テーブル
     * @param cmd コマンド
     */
    protected void setCmdToTableOnSingleClick(Table table, String cmd) {
        table.addMouseListener(new CmdSingleClickMouseListener(this, cmd));
    }
}
