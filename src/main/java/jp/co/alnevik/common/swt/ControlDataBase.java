/*
 * Abstract base for the control data adapters: it keeps the widget array given at construction and
 * lets subclasses read it back.
 */
package jp.co.alnevik.common.swt;

import org.eclipse.swt.widgets.Control;

/**
 * 基底
 *
 */
public abstract class ControlDataBase implements ControlData {

    /**
     * The array belongs to the caller; subclasses read index 0 or iterate over it.
     */
    private Control[] control;

    /**
     * CTOR.
     * 
     * @param control
     */
    public ControlDataBase(Control[] control) {
        this.control = control;
    }

    /**
     * @return the control
     */
    public Control[] getControl() {
        return control;
    }
}
