package jp.co.alnevik.common.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * コントロールユーティリティ
 * 
 *
 */
public final class PBControlUtil {

    /**
     * CTOR. delete.
     */
    private PBControlUtil() {
    }

    /**
     * シンプルなテーブル作成
     * 
     * @param composit コンポジット
     * @param cols カラムヘッダ
     * @param wids 幅
     * @return 作成されたテーブル
     */
    public static Table createSimpleTable(Composite composit, String[] cols,
            int[] wids) {
        // Each header needs exactly one width.
        ChkConvSwt.assertEquals(cols.length, wids.length);
        Table table = new Table(composit, SWT.MULTI | SWT.FULL_SELECTION
                | SWT.BORDER);
        GridData tableGrid = new GridData();
        tableGrid.horizontalAlignment = GridData.FILL;
        tableGrid.verticalAlignment = GridData.FILL;
        tableGrid.grabExcessHorizontalSpace = true;
        tableGrid.grabExcessVerticalSpace = true;
        // Keeps the table at least 200 pixels tall even when space is scarce.
        tableGrid.minimumHeight = 200;
        table.setLayoutData(tableGrid);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);

        for (int i = 0; i < cols.length; i++) {
            TableColumn col = new TableColumn(table, SWT.LEFT);
            col.setText(cols[i]);
            col.setWidth(wids[i]);
        }

        return table;
    }

    /**
     * 実行ボタン作成
     * 
     * @param composit コンポジット
     * @param label ラベル
     * @param cmd コマンド
     * @return ボタン
     */
    public static Button createSimpleButton(PBComposite composit, String label,
            String cmd) {
        return createSimpleButton(composit, label, cmd, null);
    }

    /**
     * 実行ボタン作成
     * 
     * @param composit コンポジット
     * @param label ラベル
     * @param cmd コマンド
     * @param args 引数
     * @return ボタン
     */
    public static Button createSimpleButton(PBComposite composit,
            String label, String cmd, Object[] args) {
        GridData gridData = new GridData();
        Button button = new Button(composit, SWT.NONE);
        button.setText(label);
        // The GridData is set before its fields but is the same object, so the later assignments
        // still apply at layout time.
        button.setLayoutData(gridData);
        gridData.horizontalAlignment = GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        // The listener keeps cmd and args and dispatches them to this composite on each selection.
        button.addSelectionListener(new CmdSelectionAdapter(composit, cmd, args));
        return button;
    }

    /**
     * 行追加 (最後に追加される)
     * 
     * @param table テーブル
     * @param data データ
     */
    public static void addRow(Table table, String[] data) {
        TableItem item = new TableItem(table, SWT.NONE);
        item.setText(data);
    }

    /**
     * 一番上の行挿入
     * 
     * @param table テーブル
     * @param data データ
     */
    public static void insertRowTop(Table table, String[] data) {
        // Index 0 places the row above all existing rows.
        insertRow(table, data, 0);
    }

    /**
     * 行挿入
     * 
     * @param table テーブル
     * @param data データ
     * @param index 挿入行
     */
    public static void insertRow(Table table, String[] data, int index) {
        // index must lie between 0 and the current item count.
        TableItem item = new TableItem(table, SWT.NONE, index);
        item.setText(data);
    }

    /**
     * ラベル作成
     * 
     * @param composit コンポジット
     * @param label ラベル
     * @param hstyle 横スタイル
     * @param vstyle 縦スタイル
     * @return ラベル
     */
    public static Label createLabel(Composite composit, String label,
            int hstyle, int vstyle) {
        // hstyle is used both as the label's style and as its horizontal grid alignment, so it
        // must suit both.
        Label l = new Label(composit, hstyle);
        GridData gridData = new GridData();
        l.setText(label);
        gridData.horizontalAlignment = hstyle;
        gridData.verticalAlignment = vstyle;
        gridData.grabExcessHorizontalSpace = true;
        l.setLayoutData(gridData);
        return l;
    }

    /**
     * ラベル作成
     * 
     * @param composit コンポジット
     * @param label ラベル
     * @param hstyle 横スタイル
     * @return ラベル
     */
    public static Label createLabel(Composite composit, String label,
            int hstyle) {
        // The vertical alignment defaults to the top of the cell.
        return createLabel(composit, label, hstyle, GridData.BEGINNING);
    }
    
    /**
     * ラベル作成
     * 
     * @param composit コンポジット
     * @param label ラベル
     * @return ラベル
     */
    public static Label createLabel_hvcenter(Composite composit, String label) {
        return createLabel(composit, label, SWT.CENTER, SWT.CENTER);
    }
    
    /**
     * ラベル作成
     * 
     * @param composit コンポジット
     * @param label ラベル
     * @return ラベル
     */
    public static Label createLabel_left(Composite composit, String label) {
        return createLabel(composit, label, SWT.LEFT);
    }

    /**
     * ラベル作成
     * 
     * @param composit コンポジット
     * @param label ラベル
     * @return ラベル
     */
    public static Label createLabel_right(Composite composit, String label) {
        return createLabel(composit, label, SWT.RIGHT);
    }

    /**
     * セパレータ追加
     * 
     * @param menu メニュー
     */
    public static void addSeparator(Menu menu) {
        new MenuItem(menu, SWT.SEPARATOR);
    }

    /**
     * Nx1コンポジット作成
     * 
     * @param shell シェル
     * @return コンポジット
     */
    public static Composite createNRow1ColComposit(Shell shell) {
        Composite comp = new Composite(shell, SWT.NO_FOCUS);
        // One column; the true flag makes column widths equal.
        comp.setLayout(new GridLayout(1, true));
        GridData compGrid = new GridData();
        compGrid.horizontalAlignment = GridData.FILL;
        compGrid.verticalAlignment = GridData.FILL;
        compGrid.grabExcessHorizontalSpace = true;
        compGrid.grabExcessVerticalSpace = true;
        comp.setLayoutData(compGrid);

        return comp;
    }

    /**
     * Nx2コンポジット作成
     * 
     * @param shell シェル
     * @return コンポジット
     */
    public static Composite createNRow2ColComposit(Shell shell) {
        Composite comp = new Composite(shell, SWT.NO_FOCUS);
        // Two columns of equal width.
        comp.setLayout(new GridLayout(2, true));
        GridData compGrid = new GridData();
        compGrid.horizontalAlignment = GridData.FILL;
        compGrid.verticalAlignment = GridData.FILL;
        compGrid.grabExcessHorizontalSpace = true;
        compGrid.grabExcessVerticalSpace = true;
        comp.setLayoutData(compGrid);

        return comp;
    }

    /**
     * テキストボックス追加
     * 
     * @param shell シェル
     * @return テキスト
     */
    public static Text addTextBox(Shell shell) {
        Text text = new Text(shell, SWT.SINGLE | SWT.BORDER);
        GridData gridData = new GridData();
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        text.setLayoutData(gridData);
        return text;
    }

    /**
     * テキストボックス追加
     * 
     * @param shell シェル
     * @param gridStyle GridDataのスタイル
     * @return テキスト
     */
    public static Text addTextBox(Shell shell, int gridStyle) {
        return addTextBox(shell, SWT.SINGLE | SWT.BORDER, gridStyle, 1);
    }

    /**
     * テキストボックス追加
     * 
     * @param shell シェル
     * @param style スタイル
     * @param gridStyle GridDataのスタイル
     * @param colspan 横の幅
     * @return テキスト
     */
    public static Text addTextBox(Shell shell, int style, int gridStyle,
            int colspan) {
        Text text = new Text(shell, style);
        GridData gridData = new GridData(gridStyle);
        gridData.horizontalSpan = colspan;
        text.setLayoutData(gridData);
        return text;
    }

    /**
     * ボタン追加
     * 
     * @param composit コンポジット
     * @param label ボタンのラベル
     * @return ボタン
     */
    public static Button addSimpleButton(Composite composit, String label) {
        GridData gridData = new GridData();
        Button button = new Button(composit, SWT.NONE);
        button.setText(label);
        button.setLayoutData(gridData);
        gridData.horizontalAlignment = GridData.FILL;
        gridData.grabExcessHorizontalSpace = true;
        return button;
    }

    /**
     * ラジオボタン追加
     * 
     * @param shell シェル
     * @param labels 名称
     * @param vals 値
     * @return Radioボタン
     */
    public static Button[] addRadioButtons(Shell shell, String[] labels,
            int[] vals) {
        // vals must be at least as long as labels.
        Button[] bnts = new Button[labels.length];
        for (int i = 0; i < bnts.length; i++) {
            GridData gridData = new GridData();
            Button button = new Button(shell, SWT.RADIO);
            button.setText(labels[i]);
            button.setLayoutData(gridData);
            gridData.horizontalAlignment = GridData.FILL;
            gridData.grabExcessHorizontalSpace = true;
            // Stored as a String because PBButtonControlData returns this data as the selected
            // value.
            button.setData(vals[i] + "");
            bnts[i] = button;
        }
        return bnts;
    }

    /**
     * コンボボックス作成
     * 
     * @param shell シェル
     * @param style スタイル
     * @return コンボボックス
     */
    public static Combo createComboBox(Shell shell, int style) {
        return createComboBox((Composite) shell, style);
    }

    /**
     * コンボボックス作成
     * 
     * @param shell シェル
     * @param style スタイル
     * @param colspan 横の幅
     * @return コンボボックス
     */
    public static Combo createComboBox(Shell shell, int style, int colspan) {
        Combo combo = createComboBox(shell, style);
        ((GridData) combo.getLayoutData()).horizontalSpan = colspan;
        return combo;
    }

    /**
     * コンボボックス作成
     * 
     * @param composit コンポジット
     * @param style スタイル
     * @return コンボボックス
     */
    public static Combo createComboBox(Composite composit, int style) {
        GridData gridData = new GridData();
        // The given style is OR'd with fixed bits, so callers add flags to it rather than
        // replacing them.
        Combo combo = new Combo(composit, 0x81 | style);
        // Requests a height of 30 pixels; the platform may still size the combo differently.
        gridData.heightHint = 30;
        combo.setLayoutData(gridData);
        gridData.horizontalAlignment = GridData.FILL;
        gridData.verticalAlignment = GridData.BEGINNING;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        return combo;
    }

    /**
     * グリッドレイアウト設定
     * 
     * @param shell シェル
     * @param col コンポーネントの排列
     */
    public static void setGridLayout(Shell shell, int col) {
        setGridLayout((Composite) shell, col);
    }

    /**
     * グリッドレイアウト設定
     * 
     * @param composit コンポジット
     * @param col コンポーネントの排列
     */
    public static void setGridLayout(Composite composit, int col) {
        GridLayout layout = new GridLayout(col, true);
        // Overrides the equal-width flag passed to the constructor, so columns size to their
        // content.
        layout.makeColumnsEqualWidth = false;
        composit.setLayout(layout);
    }
}
