package jp.co.alnevik.common.swt;

/**
 * コマンドインターフェース
 *  ControlのaddSelectionListenerでCmdSelectionAdapterを使った場合、
 *  画面側のメソッドにはこれらの文字列が渡される。 
 */
public final class CMD {
	/** 保存、なければ新規 */
    public static final String ADD = "add";

    /** 削除、あれば削除 */
    public static final String DEL = "del";
    
    /** 編集 */
    public static final String EDIT = "edit";

    /** 画面はOKクローズした。 */
    public static final String OK = "ok";

    /** 画面のクローズ、終了。 */
    public static final String EXIT = "exit";

    /** 画面のヘルプ。 */
    public static final String HELP = "help";

    /** 画面のキャンセルクローズ。 */
    public static final String CANCEL = "cancel";
    
    /** コマンドなし。 */
    public static final String NONE = "none";

    /** 次に移動。 */
    public static final String NEXT = "next";

    /** 1行選択。 */
    public static final String SEL1ROW = "sel1row";

    /** 前に戻る。 */
    public static final String BACK = "back";

    /** 表示。 */
    public static final String OUTPUT = "output";

    /** 検索。 */
    public static final String SEARCH = "search";

    /** 表示。 */
    public static final String OUTPUT_HTML = "output_html";

    /** 登録する */
    public static final String SUBMIT = "submit";

    /** インスタンス化させない */
    private CMD() {
    }

    /**
     * 追加か?
     * @param cmd 画面側からのコマンド
     * @return 追加であればtrue
     */
    public static boolean isADD(String cmd) {
    	// The constant goes first, so a null cmd gives false instead of throwing.
    	return ADD.equals(cmd);
    }

    /**
     * 編集か?
     * @param cmd 画面側からのコマンド
     * @return 編集であればtrue
     */
    public static boolean isEdit(String cmd) {
        return EDIT.equals(cmd);
    }

    /**
     * 削除か?
     * @param cmd 画面側からのコマンド
     * @return 削除であればtrue
     */
    public static boolean isDelete(String cmd) {
        return DEL.equals(cmd);
    }

    /**
     * コンボボックスが変更された。
     * @param cmd 画面側からのコマンド
     * @return 変更されたらtrue
     */
    public static boolean isComboboxChanged(String cmd) {
    	// This literal is not one of the constants above. It must match exactly, and the match is
    	// case-sensitive.
    	return "comboBoxChanged".equals(cmd);
    }

    /**
     * 画面はOKクローズした。
     * @param cmd 画面側からのコマンド
     * @return 画面はOKクローズしたらtrue
     */
    public static boolean isOk(String cmd) {
    	return OK.equals(cmd);
    }
}
