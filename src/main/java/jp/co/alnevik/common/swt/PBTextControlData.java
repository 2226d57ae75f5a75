/*
 * Adapts one Text widget, the array's first element, to ControlData by passing the string straight
 * through in both directions.
 */
package jp.co.alnevik.common.swt;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * テキストコントロール
 *
 */
public class PBTextControlData extends ControlDataBase {

    /**
     * CTOR.
     * @param control コントロール
     */
    public PBTextControlData(Control[] control) {
        super(control);
    }

    /**
     * テキスト設定
     * 
     * @param val テキスト
     */
    public void setText(String val) {
        // Only index 0 is used; any further elements are ignored.
        Text text = (Text) getControl()[0];
        text.setText(val);
    }

    /**
     * テキスト取得
     */
    public String getText() {
        // Returns the widget's current contents unchanged.
        Text text = (Text) getControl()[0];
        return text.getText();
    }

}
