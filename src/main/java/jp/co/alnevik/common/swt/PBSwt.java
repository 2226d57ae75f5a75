package jp.co.alnevik.common.swt;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

/**
 * 特定のデータをいれる <b>半</b> システム共通画面<br>
 * 以下の点を画面の主要な目的としている<br>
 * <UL>
 * <LI>1.リフレクションで必要と最小の実装にする</LI>
 * </UL>
 *
 */
public abstract class PBSwt implements PBCmdDispatch,
		DisposeListener {
    protected Shell sShell;

    /** コントロールリスト */
    private Map controlMap = new HashMap();

    /** 実行結果のコマンド */
    protected String resultCmd = CMD.NONE;

	/** System用のアイコンです。 */
    private Image img;

    /**
     * constructor
     * @param title タイトル
     * @param width 幅
     * @param height 高さ
     * @param modal true:modaldialog
     */
    protected PBSwt(final String title,
            final int width, final int height, final boolean modal) {
    	// This is called from the constructor, so an overriding createSShell runs before subclass
    	// fields are initialised.
    	createSShell(title, width, height, modal);
    }

    /**
     * Shellの作成
     * @param title タイトル
     * @param width 幅
     * @param height 高さ
     * @param modal true:modaldialog
     */
    protected void createSShell(final String title,
            final int width, final int height, final boolean modal) {
    	// The modal shell is made only on a UI thread; on any other thread a plain top-level shell
    	// is created.
    	if (modal && Display.getCurrent() != null) {
    		// If no shell is active, the parent is null.
    		sShell = new Shell(Display.getCurrent().getActiveShell(), SWT.PRIMARY_MODAL | SWT.CLOSE);
    	} else {
    		sShell = new Shell();
    	}
    	sShell.setText(title);
    	sShell.setSize(new Point(width, height));
    	// The layout must be set before any add* method places controls on the shell.
    	setGridLayout(1);
    	try {
    		// The icon path is relative, so it is resolved against the working directory.
    		ImageData imgData = new ImageData("image/icon.gif");
    		img = new Image(sShell.getDisplay(), imgData);
    		sShell.setImage(img);
    		// The dispose listener is added only after the icon loads, so widgetDisposed runs only
    		// when img is set.
    		sShell.addDisposeListener(this);
    	} catch (RuntimeException e) {
    		// アイコンが読めなくても続行する。
        }
    }

    /**
     * シェルの破棄をする
     * @param e イベント
     */
	public void widgetDisposed(final DisposeEvent e) {
        img.dispose();
        sShell.dispose();
	}

    /**
     * GridLayoutの作成
     * @param col columns number
     */
    protected void setGridLayout(final int col) {
    	PBControlUtil.setGridLayout(sShell, col);
    }

	/**
	 * 画面をmodalで表示する。
	 * @return 実行したコマンド文字列。<br>OK,CANCE,...
	 */
	public String show() {
        return show(true);
    }

    /**
     * 画面を表示する。
     * @param modal true:modal表示
     * @return 実行したコマンド文字列。<br>OK,CANCE,...
     */
    public String show(final boolean modal) {
        // getDefault is used here, so the loop works even when the shell was built without a
        // current display.
        Display display = Display.getDefault();
        sShell.open();
        if (modal) {
            // modal対応
            while (!sShell.isDisposed()) {
                // Events are pumped until the shell is disposed. cmdOk and cmdCancel close it,
                // which ends the loop.
                if (!display.readAndDispatch()) {
                    display.sleep();
                }
            }
        }
        // If the window is closed any other way, this still returns CMD.NONE.
        return resultCmd;
    }

    /**
     * リフレクションでコマンドを渡す。
     * コマンドは、変換して、cmdで始まるメソッドがあれば、実行する。
     * @param cmd コマンド
     * @param args メソッド検索に使う引数
     * @return 正常に実行されたらtrue
     */
    public boolean dispatchCmd(final String cmd, final Object[] args) {
    	if (cmd != null && cmd.length() > 1) {
    		String subname = cmd.substring(0, 1).toUpperCase() + cmd.substring(1);
    		try {
    			Class[] types = null;
    			if (args != null) {
    				types = new Class[args.length];
    				for (int i = 0; i < args.length; i ++) {
    					types[i] = args[i].getClass();
    				}
    			}
    			Method method = this.getClass().getMethod("cmd" + subname, types);
				// The args only select the overload; the method is invoked with no arguments. Only
				// zero-parameter cmd methods complete, so args must be null or empty for the
				// lookup to match them.
				method.invoke(this, null);
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
    	return false;
    }

    /**
     * 1層のMENUを作成する。
     * CMDとaddSelectionListenerでバインドする。
     * @param labels MENUの名前
     * @param cmds Command
     */
    protected void create1LayerMenu(String[] labels, String[] cmds) {
    	// There must be exactly one command per label.
    	ChkConvSwt.assertEquals(labels.length, cmds.length);

    	Menu menu = new Menu(sShell, SWT.BAR);
    	sShell.setMenuBar(menu);

    	for (int i = 0; i < labels.length; i ++) {
    		MenuItem menuItem0 = new MenuItem(menu, SWT.PUSH);
    		menuItem0.setText(labels[i]);
    		menuItem0.addSelectionListener(new CmdSelectionAdapter(this, cmds[i]));
    	}
    }

    /**
     * 2層のMENUを作成する。
     * @param labels1 1段目MENUの名前
     * @param labels2 2段目MENUの名前
     * @param cmds Command
     */
    protected void create2LayerMenu(final String[] labels1, final String[][] labels2, final String[][] cmds) {
    	// The top-level labels and the submenu label rows must have the same count.
    	ChkConvSwt.assertEquals(labels1.length, labels2.length);
    	ChkConvSwt.assertEquals(labels2.length, cmds.length);

    	Menu menu = new Menu(sShell, SWT.BAR);
    	sShell.setMenuBar(menu);

    	for (int i = 0; i < labels1.length; i ++) {
    		MenuItem menuItem0 = new MenuItem(menu, SWT.CASCADE);
    		menuItem0.setText(labels1[i]);
    		Menu pmenu = new Menu(menuItem0);
    		menuItem0.setMenu(pmenu);
    		// cmds[i] is indexed by the length of labels2[i], so each command row needs at least
    		// as many entries.
    		for (int j = 0; j < labels2[i].length; j ++) {
    			MenuItem subItem = new MenuItem(pmenu, SWT.PUSH);
    			subItem.setText(labels2[i][j]);
    			subItem.addSelectionListener(new CmdSelectionAdapter(this, cmds[i][j]));
    		}
    	}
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

    /**
     * 名前と値を横並びにしたときのコンポジットを作成する。
     * @return コンポジット
     */
    protected Composite createNRow1ColComposit() {
    	return PBControlUtil.createNRow1ColComposit(sShell);
    }

    /**
     * 名前と値を横並びにしたときのコンポジットを作成する。
     * @return コンポジット
     */
    protected Composite createNRow2ColComposit() {
    	return PBControlUtil.createNRow2ColComposit(sShell);
    }

    /**
     * テキストボックス。
     * @param name リフレクション時に使用するコントロール名
     * @return コントロール
     */
    protected Text addTextBox(final String name) {
    	Text text = PBControlUtil.addTextBox(sShell);
    	registControl(name, text);
    	return text;
    }
    /**
     * テキストボックス。
     * @param name リフレクション時に使用するコントロール名
     * @return コントロール
     */
    protected Text addTextBoxFillBoth(final String name) {
    	Text text = PBControlUtil.addTextBox(sShell, GridData.FILL_BOTH);
    	registControl(name, text);
    	return text;
    }

    /**
     * テキストボックス。
     * @param name リフレクション時に使用するコントロール名
     * @return コントロール
     */
    protected Text addMultiTextBoxFillBoth(final String name) {
    	return addMultiTextBoxFillBoth(name, 1);
    }
    /**
     * テキストボックス。
     * @param name リフレクション時に使用するコントロール名
     * @param colspan 横の幅
     * @return コントロール
     */
    protected Text addMultiTextBoxFillBoth(final String name, final int colspan) {
    	Text text = PBControlUtil.addTextBox(sShell, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI | SWT.BORDER, GridData.FILL_BOTH, colspan);
    	registControl(name, text);
    	return text;
    }

    /**
     * ラベルをつくる
     * @param label ラベル
     * @return ラベルのコントロール
     */
    protected Label addLabel(final String label) {
        return addLabel(label, 128);
    }

    /**
     * 空のラベルをつくる
     * @return ラベルのコントロール
     */
    protected Label addLabel() {
    	return addLabel("");
    }

    /**
     * ラベルをつくる
     * @param label ラベル
     * @param hstyle スタイル
     * @return ラベルのコントロール
     */
    protected Label addLabel(final String label, final int hstyle) {
        return PBControlUtil.createLabel(sShell, label, hstyle);
    }

    /**
     * 幅を調整したLabelを作成する。
     * 他コントロールと表記をあわせたい場合に使用する。
     * @param label 文字列
     * @param colspan 桁数
     * @return Label
     */
    protected Label addLabelColspan(final String label, final int colspan) {
        Label l = PBControlUtil.createLabel(sShell, label, GridData.BEGINNING);
        setHorizontalSpan(l, colspan);
        return l;
    }

    /**
     * move left labelをつくる。
     * @param label ラベル
     * @return ラベルのコントロール
     */
    protected Label addLabel_left(final String label) {
        return addLabel(label, SWT.LEFT);
    }

    /**
     * move right labelをつくる。
     * @param label ラベル
     * @return ラベルのコントロール
     */
    protected Label addLabel_right(final String label) {
        return addLabel(label, SWT.RIGHT);
    }

    /**
     * 上下左右中央寄せのlabelをつくる。
     * @param label ラベル
     * @return ラベルのコントロール
     */
    protected Label addLabel_hvcenter(final String label) {
        return PBControlUtil.createLabel(sShell, label, SWT.CENTER, SWT.CENTER);
    }

	/**
	 * シンプルなボタンをつくる
	 * @param composite 対象のコンポジット
	 * @param label ラベル
	 * @param cmd 押したときのコマンド
	 * @return コントロール
	 */
	protected Button addSimpleButton(Composite composite, final String label, final String cmd) {
		Button button = PBControlUtil.addSimpleButton(composite, label);
		button.addSelectionListener(new CmdSelectionAdapter(this, cmd));
		return button;
	}

	/**
	 * シンプルなボタンをつくる
	 * @param label ラベル
	 * @param cmd 押したときのコマンド
	 * @return コントロール
	 */
	protected Button addSimpleButton(final String label, final String cmd) {
        return addSimpleButton(sShell, label, cmd);
    }

    /**
     * 左寄りの、シンプルなボタンをつくる
     * @param label ラベル
     * @param cmd 押したときのコマンド
     * @return コントロール
     */
    protected Button addSimpleButton_Left(final String label, final String cmd) {
        return addSimpleButton(label, cmd);
    }

    /**
     * 中央寄りの、シンプルなボタンをつくる
     * @param label ラベル
     * @return コントロール
     */
    protected Button addSimpleButton_Center(final String label) {
        // The empty command is rejected by dispatchCmd, so pressing this button runs nothing.
        Button button = addSimpleButton(sShell, label, "");
        ((GridData) button.getLayoutData()).horizontalAlignment = GridData.CENTER;
        return button;
    }

	/**
	 * OKのボタン
	 * @param composite コンポジット
	 * @return コントロール
	 */
	protected Button addOKButton(Composite composite) {
		return addSimpleButton(composite, "OK(&O)", CMD.OK);
	}

	/**
	 * Cancelボタン
	 *@param composite コンポジット
	 *@return コントロール
	 */
	protected Button addCancelButton(Composite composite) {
		return addSimpleButton(composite, "Cancel(&C)", CMD.CANCEL);
	}

	/**
	 * OKボタンイベント
	 */
	public void cmdOk() {
		// The result is set before close, so show() returns it once the loop ends.
		resultCmd = CMD.OK;
		sShell.close();
	}

	/**
	 * Cancelボタンイベント
	 */
	public void cmdCancel() {
		resultCmd = CMD.CANCEL;
		sShell.close();
	}

    /**
     * ラジオボタンをつくる。
     * @param name 名前
     * @param labels ラベルの配列
     * @param vals 値の配列
     * @return ラジオボタン
     */
    protected Button[] addRadioButtons(final String name, final String[] labels, final int[] vals) {
    	Button[] bnts = PBControlUtil.addRadioButtons(sShell, labels, vals);
        registControl(name, bnts);
        return bnts;
    }

    /**
     * modelからcontrolにコピーする。
     * @param obj model
     */
    protected void copyModelToControl(final Object obj) {
    	// A null model is a no-op.
    	if (obj == null) return;
    	try {
    		BeanInfo info = Introspector.getBeanInfo(obj.getClass());
    		PropertyDescriptor[] properties = info.getPropertyDescriptors();
    		for (int i = 0; i < properties.length; i ++) {
    			PropertyDescriptor p = properties[i];
    			String name = p.getName();
    			// The "class" pseudo-property from getClass() is never copied.
    			if ("class".equals(name)) continue;
    			if (p.getReadMethod() == null) continue;
    			// 読み込み
    			Method r_method = p.getReadMethod();
                Object val = r_method.invoke(obj, null);
                if (val == null) continue;
                String valstr = formatString(val);
                // 存在するかも
                Field to_field = getFieldSafe(name);
                if (to_field == null) continue;
                
                // 設定
                ControlData cd = ControlDataFactory.createInstance(this.getControl(name));
                cd.setText(valstr);
    		}
    	} catch (IllegalArgumentException e) {
    		e.printStackTrace();
    	} catch (SecurityException e) {
    		e.printStackTrace();
		} catch (IntrospectionException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
    }
    
    private String formatString(Object val) {
    	if (val instanceof Date) {
        	// A Date is written in yyyy/MM/dd form; every other value uses toString().
        	return new SimpleDateFormat("yyyy/MM/dd").format(val);
    	} 
		return val.toString();
    	
    }

    private Field getFieldSafe(String name) {
    	try {
			// getDeclaredField looks only at the runtime class, not its ancestors.
			return this.getClass().getDeclaredField(name);
		} catch (NoSuchFieldException e) {
    	}
    	return null;
    }

    /**
     * controlからmodelにコピーする。
     * @param modelClass model
     * @return 生成できない場合 null
     */
    protected Object copyControlToMode(final Class modelClass) {
    	Object obj = null;
    	try {
    		BeanInfo info = Introspector.getBeanInfo(modelClass);
    		PropertyDescriptor[] properties = info.getPropertyDescriptors();
    		// The model needs an accessible no-argument constructor. If it fails, the checked
    		// exception is printed and null is returned.
    		obj = modelClass.newInstance();
    		for (int i = 0; i < properties.length; i ++) {
    			PropertyDescriptor p = properties[i];
    			String name = p.getName();
    			try {
    			if ("class".equals(name)) continue;
    			if (p.getWriteMethod() == null) continue;
    			// 存在するかも
                Field to_field = getFieldSafe(name);
                if (to_field == null) continue;
    			// 読み込み
                ControlData cd = ControlDataFactory.createInstance(this.getControl(name));
                Object val = cd.getText();
                if (val == null) continue;
                
                // 変換
                if (p.getPropertyType() == Date.class) {
					// Date properties are parsed from the text by ChkConvSwt.getDate, which may
					// throw a validation error.
					val = ChkConvSwt.getDate(val.toString());
					// An empty date gives null, which leaves the property unset.
					if (val == null) continue;
                }

                // 設定
          		BeanUtils.setProperty(obj, name, val);
    			} catch (ChkConvSwtRuntimeException e) {
    				// The failing control gets focus before the validation error is rethrown, so
    				// the user sees where to correct it.
    				this.getControl(name)[0].setFocus();
    				throw e;
                }
    		}
    	} catch (IllegalArgumentException e) {
    		e.printStackTrace();
    	} catch (SecurityException e) {
    		e.printStackTrace();
		} catch (IntrospectionException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
    	// If a checked exception is caught partway through, a partly filled model is returned.
    	return obj;
    }

    /**
     * コントロールを登録する。
     * @param name リフレクション時に使用するコントロール名
     * @param ctrl コントロール
     */
    protected void registControl(final String name, final Control ctrl) {
    	// Null or empty names are not stored, so such controls cannot take part in model copying.
    	if (name != null && name.length() > 0) {
    		controlMap.put(name, ctrl);
    	}
    }

    /**
     * コントロールを登録する。
     * @param name リフレクション時に使用するコントロール名
     * @param ctrl コントロール
     */
    private void registControl(final String name, final Control[] ctrl) {
    	if (name != null && name.length() > 0) {
    		controlMap.put(name, ctrl);
    	}
    }
    
    /**
     * コントロールを取得する。
     * @param name リフレクション時に使用するコントロール名
     * @return コントロール
     */
    private Control[] getControl(final String name) {
        final Object obj = controlMap.get(name);
        if (obj == null) return null;
        // Arrays such as radio groups are stored and returned as-is.
        if (obj.getClass().isArray()) return (Control[]) obj;
        // A single control is wrapped, so callers always get a Control[].
        return new Control[] { (Control) obj };
    }

    /**
     * ReadOnlyコンボボックスを作成する。
     * @return Combo
     */
    private Combo createReadOnlyComboBox() {
        return createComboBox(SWT.READ_ONLY, 1);
    }
    
    /**
     * ReadOnlyコンボボックスを作成する。
     * @param colspan 横
     * @return Combo
     */
    private Combo createReadOnlyComboBox(int colspan) {
        return createComboBox(SWT.READ_ONLY, colspan);
    }

    /**
     * 編集可能コンボボックスを作成する。
     * @return Combo
     */
    private Combo createEditableComboBox() {
        return createComboBox(SWT.NONE, 1);
    }
    
    /**
     * コンボボックスを作成する。
     * @param style スタイル
     * @param colspan 横
     * @return Combo
     */
    private Combo createComboBox(final int style, final int colspan) {
    	return PBControlUtil.createComboBox(sShell, style, colspan);
    }

    /**
     * コンボボックスをつくる
     * @param name コンボボックスのリフレクション時に使用するコントロール名
     * @param labels アイテム名の配列
     * @return コントロール
     */
    protected Combo addComboBox(final String name, final String[] labels) {
        return addComboBox(name, labels, 1);
    }

    /**
     * コンボボックスをつくる
     * @param name コンボボックスのリフレクション時に使用するコントロール名
     * @param labels アイテム名の配列
     * @param colspan 横
     * @return コントロール
     */
    protected Combo addComboBox(final String name, final String[] labels, final int colspan) {
        final Combo combo = createReadOnlyComboBox(colspan);
        for (int i = 0; i < labels.length; i++) {
            combo.add(labels[i]);
        }
        registControl(name, combo);
        return combo;
    }
    
    /**
     * コンボボックスをつくる
     * @param name コンボボックスのリフレクション時に使用するコントロール名
     * @param labels アイテム名の配列
     * @param colspan 横
     * @param cmd コマンド
     * @return コントロール
     */
    protected Combo addComboBox(final String name, final String[] labels, final int colspan, final String cmd) {
    	Combo combo = addComboBox(name,labels,colspan);
        combo.addSelectionListener(new CmdSelectionAdapter(this, cmd));
        return combo;
    }

    /**
     * コンボボックスをつくる
     * @param name コンボボックスのリフレクション時に使用するコントロール名
     * @param labels アイテム名の配列
     * @return コントロール
     */
    protected Combo addComboBoxEditable(final String name, final String[] labels) {
        final Combo combo = createEditableComboBox();
        for (int i = 0; i < labels.length; i++) {
            combo.add(labels[i]);
        }
        registControl(name, combo);
        return combo;
    }

    /**
     * コンボボックスの先頭を選択する。
     * @param combo コントロール
     */
    protected void selectTop(final Combo combo) {
        // An empty or null combo is left unselected.
        if (combo != null && combo.getItemCount() > 0) {
        	combo.select(0);
        }
    }

    /**
     * ボタンを選択する。
     * @param button ボタン
     */
    protected void selectItem(final Button button) {
    	button.setSelection(true);
    }

	/**
	 * シンプルなテーブルを生成する。
	 * @param cols ヘッダ
	 * @param wids 幅
	 * @return テーブル
	 */
	protected Table addSimpleTable(String[] cols, int[] wids) {
		return PBControlUtil.createSimpleTable(sShell, cols, wids);
	}

	/**
	 * 最小高さを指定したテーブルを生成する。
	 * @param cols ヘッダ
	 * @param wids 幅
	 * @return テーブル
	 */
	protected Table addMiniTable(String[] cols, int[] wids) {
		Table table = PBControlUtil.createSimpleTable(sShell, cols, wids);
		// The minimum height is 100 pixels.
		setMinimumHeight(table, 100);
		return table;
	}

    /**
     * 横一段に複数コンポーネントが表示されるようにする。
     * @param c Control
     * @param colspan 横方向の表示一覧数
     */
    protected void setHorizontalSpan(final Control c, final int colspan) {
        // This assumes the control's layout data is a GridData; the span methods below rely on the
        // same assumption.
        GridData grid = (GridData) c.getLayoutData();
        grid.horizontalSpan = colspan;
    }

    /**
     * 縦方向に複数行を占めるようにする。
     * @param c Control
     * @param colspan 縦方向の表示一覧数
     */
    protected void setVerticalSpan(final Control c, final int colspan) {
        GridData grid = (GridData) c.getLayoutData();
        grid.verticalSpan = colspan;
    }

    /**
     * 横方向・縦方向のスパンを設定する。
     * @param c Control
     * @param colspan 横方向の表示一覧数
     * @param rowspan 縦方向の表示一覧数
     */
    protected void setSpan(final Control c, final int colspan, final int rowspan) {
        GridData grid = (GridData) c.getLayoutData();
        grid.horizontalSpan = colspan;
        grid.verticalSpan = rowspan;
    }

    /**
     * コントロールの幅を変える
     * @param c コントロール
     * @param width 幅（pixcel）
     */
    protected void setWidth(final Control c, final int width) {
        GridData grid = (GridData) c.getLayoutData();
        grid.widthHint = width;
    }

    /**
     * コントロールの高さを変える
     * @param c コントロール
     * @param heigth 高さ（pixcel）
     */
    protected void setHeight(final Control c, final int heigth) {
        GridData grid = (GridData) c.getLayoutData();
        grid.heightHint = heigth;
    }

    /**
     * コントロールの最小幅を変える
     * @param c コントロール
     * @param width 幅（pixcel）
     */
    protected void setMinimumWidth(final Control c, final int width) {
        GridData grid = (GridData) c.getLayoutData();
        grid.minimumWidth = width;
    }

    /**
     * コントロールの最小高さを変える
     * @param c コントロール
     * @param heigth 高さ（pixcel）
     */
    protected void setMinimumHeight(final Control c, final int heigth) {
        GridData grid = (GridData) c.getLayoutData();
        grid.minimumHeight = heigth;
        // The GridData is reassigned so the layout picks up the new minimum.
        c.setLayoutData(grid);
    }

	/**
	 * テーブルに１行追加する。
	 * @param table テーブル
	 * @param data 文字列配列
	 */
	protected void addTableRow(Table table, String[] data) {
		PBControlUtil.addRow(table, data);
	}

    /**
     * テーブルの1行目に追加する。
     * @param table コントロール
     * @param data データの配列
     */
    protected void insertTableRowTop(final Table table, final String[] data) {
    	PBControlUtil.insertRowTop(table, data);
    }

	/**
	 * 実行結果コマンド文字列を返す。<br>
	 * OK, CANCEL
	 * @return 実行結果コマンド文字列
	 */
	public String getResultCmd() {
		return resultCmd;
	}

	/**
	 * 空のラベルをいれる。
	 * @param num 個数
	 * @param col_width 幅
	 */
	protected void addLabels(int num, int col_width) {
		for (int i = 0; i < num; i ++) {
			// Each filler label is left-aligned and has the given width hint.
			setWidth(addLabel_left(""), col_width);
		}
	}

	/**
	 * 右寄せのコンポジットを作成する
	 * @return コンポジット
	 */
	protected Composite createRightAlignmentComposite() {
		Composite c = new Composite(sShell, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		c.setLayout(layout);
		// The composite spans 2 columns of the shell grid and is aligned to the end of the row.
		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END);
		data.horizontalSpan = 2;
		c.setLayoutData(data);
		return c;
	}

	/**
	 * OKボタンと、キャンセルボタンをつくる。
	 */
	protected void addOKCancel() {
		Composite comp = createRightAlignmentComposite();
		addOKButton(comp);
		addCancelButton(comp);
	}

}
