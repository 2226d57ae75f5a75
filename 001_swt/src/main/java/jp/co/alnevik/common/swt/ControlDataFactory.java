package jp.co.alnevik.common.swt;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * ControlDataを作る。
 * @see ControlData
 * @see PBTextControlData
 * @see PBComboControlData
 * @see PBButtonControlData
 */
public final class ControlDataFactory {

	/** マップ */
	private static final Map controlTypeMap = new HashMap();
	static {
		// Keys are exact runtime classes. The lookup uses getClass(), so a subclass of Text, Combo
		// or Button finds no entry here.
		controlTypeMap.put(Text.class, PBTextControlData.class);
		controlTypeMap.put(Combo.class, PBComboControlData.class);
		controlTypeMap.put(Button.class, PBButtonControlData.class);
	}

	/**
	 * Control配列からControlDataを取得する。
	 * @param control Control配列
	 * @return ControlData
	 */
	public static ControlData createInstance(final Control[] control) {
		try {
			// Only the first element's type decides the data class. A radio group is stored as a
			// Button[], so it maps to the button data.
			final Class controlType = control[0].getClass();
			final Class controlDataType = (Class) controlTypeMap.get(controlType);
			if (!ControlData.class.isAssignableFrom(controlDataType)) {
				throw new RuntimeException(controlType.getName() + " is not implements ControlData.");
			}
			// Each mapped class must have a public constructor taking exactly one Control[].
			final Constructor ctor = controlDataType.getConstructor(new Class[]{Control[].class});
			return (ControlData) ctor.newInstance(new Object[]{control});
		} catch (Exception e) {
			e.printStackTrace();
			// Checked reflection failures are printed, then rethrown unchecked, so callers never
			// have to declare them.
			throw new RuntimeException(e);
		}
	}

}
