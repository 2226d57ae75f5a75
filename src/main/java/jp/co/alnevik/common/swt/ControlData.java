package jp.co.alnevik.common.swt;

/**
 * コントロールのデータ
 *
 */
public interface ControlData {
    
    /**
     * コントロールにデータを設定
     * 
     * @param val
     */
    public void setText(String val);
    
    /**
     * コントロールからデータを取得
     * 
     * @return
     */
    public String getText();
}
