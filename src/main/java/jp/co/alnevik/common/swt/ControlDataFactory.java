/*
 * Builds a ControlData adapter for an array of widgets. The runtime class of the first widget
 * picks an adapter class from a fixed table. That class is then constructed by reflection with the
 * whole array.
 */
package jp.co.alnevik.common.swt;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Factory Controlの実データ
 *
 */
public final class ControlDataFactory {

    /**
     * 参照
     */
    private static final Map<Class<?>, Class<?>> controlTypeMap = new HashMap<Class<?>, Class<?>>();
    static {
        // Keys are matched by exact class, so a subclass of Text, Combo or Button has no entry.
        controlTypeMap.put(Text.class, PBTextControlData.class);
        controlTypeMap.put(Combo.class, PBComboControlData.class);
        controlTypeMap.put(Button.class, PBButtonControlData.class);
    }

    /**
     * インスタンス生成
     * 
     * @param control コントロール
     * @return インスタンス
     */
    public static ControlData createInstance(Control[] control) {

        try {
            Class<?> type = control[0].getClass();
            // An unmapped class gives null here, so the check below throws, and the exception ends
            // as the RuntimeException in the catch block.
            Class<?> cdclass = controlTypeMap.get(type);
            if (!ControlData.class.isAssignableFrom(cdclass)) {
                throw new RuntimeException(type.getName()
                        + " is not implements ControlData.");
            }
            // Every adapter class must have a public constructor taking Control[].
            Constructor<?> ct = cdclass.getConstructor(Control[].class);
            // The array is wrapped in Object[] so it is passed as the single constructor argument
            // instead of being spread as varargs.
            return (ControlData) ct
                    .newInstance(new Object[] { control });
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure becomes unchecked, including an empty array or a failing constructor.
            throw new RuntimeException(e);
        }
    }

}
