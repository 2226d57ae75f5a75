package jp.co.alnevik.common.swt;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * TextBoxのデータです。
 * 
 * @see ControlData
 * @see ControlDataFactory
 * @see ControlDataBase
 */
public class PBTextControlData extends ControlDataBase {

	/** 
	 * ctor.
	 * @param control control
	 * @see ControlDataBase#ControlDataBase(Control[])
	 * */
	public PBTextControlData(final Control[] control) {
		super (control);
	}

	/**
	 * テキストに値を設定する。
	 * @param val 値
	 */
	public void setText(final String val) {
		// Only the first control of the array is used, and it must be a Text.
		Text text = (Text) getControl()[0];
		text.setText(val);
	}

	/**
	 * テキストの値を取得する。
	 * @return テキスト
	 */
	public String getText() {
		Text text = (Text) getControl()[0];
		return text.getText();
	}
}
