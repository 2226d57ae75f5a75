package jp.co.alnevik.common.swt;

/**
 * 入力チェック、変換の異常。
 * @see ChkConvSwt
 */
public class ChkConvSwtRuntimeException extends RuntimeException {

	/**
	 * @param cause 異常
	 */
	public ChkConvSwtRuntimeException(final Throwable cause) {
		super(cause);
	}

	/**
	 * @param message メッセージ
	 */
	public ChkConvSwtRuntimeException(final String message) {
		// This exception is unchecked, so the checked-exception catches in copyControlToMode let
		// it through to the caller.
		super(message);
	}
}
