/*
 * Adapts one combo box, the array's first element, to ControlData, returning either its typed text
 * or a key for its selection.
 */
package jp.co.alnevik.common.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;

/**
 * コンボコントロール
 *
 */
public class PBComboControlData extends ControlDataBase {

    /**
     * CTOR.
     * @param control
     */
    public PBComboControlData(Control[] control) {
        super(control);
    }

    /**
     * テキスト設定
     * 
     * @param val テキスト
     */
    public void setText(String val) {
        Combo combo = (Combo) getControl()[0];
        combo.setText(val);
    }

    /**
     * テキスト取得
     */
    public String getText() {
        Combo combo = (Combo) getControl()[0];
        // An editable combo returns exactly what is shown or typed.
        if ((combo.getStyle() & SWT.READ_ONLY) == 0) {
            return combo.getText();
        } else {
            // A read-only combo first takes the value from ChkConvSwt.getSelectObjectPK. If that
            // value is null or empty, it falls back to the displayed text.
            String val = ChkConvSwt.getSelectObjectPK(combo);
            if (val == null || val.length() == 0) {
                val = combo.getText();
            }
            return val;
        }
    }
}
