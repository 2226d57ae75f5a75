/*
 * Adapts a group of buttons to ControlData. Reading returns the data string of the selected radio
 * button, and writing is ignored.
 */
package jp.co.alnevik.common.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;

/**
 * ボタン
 *
 */
public class PBButtonControlData extends ControlDataBase {

    /**
     * CTOR.
     * @param control
     */
    public PBButtonControlData(Control[] control) {
        super(control);
    }

    /**
     * テキスト設定 (ボタンでは何もしない)
     * 
     * @param val テキスト
     */
    @Override
    public void setText(String val) {
    }

    /**
     * テキスト取得
     */
    @Override
    public String getText() {
        // This cast needs the array object itself to be a Button[]. A Control[] that holds buttons
        // fails here.
        Button[] buttons = (Button[]) getControl();
        for (int i = 0; i < buttons.length; i++) {
            Button button = buttons[i];
            // Buttons without the RADIO style are skipped.
            if ((button.getStyle() & SWT.RADIO) != 0) {
                if (button.getSelection()) {
                    // The first selected radio in array order wins, and its data must be a String.
                    return (String) button.getData();
                }
            }
        }
        // Returns null when no radio button is selected.
        return null;
    }

}
