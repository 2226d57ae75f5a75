/*
 * Drives modal message boxes by posting key presses from a timer, so each call that blocks on a
 * box returns once the key arrives. The tests check the code that warn returns, that a
 * confirmation answered with Enter is false, that dispatchException wraps its cause even when the
 * cause has no message, and that every message text is non-empty.
 */
package jp.co.alnevik.common.swt;

import static org.junit.jupiter.api.Assertions.*;

import jp.co.alnevik.common.swt.msg.ComMsg;
import jp.co.alnevik.common.swt.msg.MsgSwt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MsgSwtTest {

	private final Display display = Display.getDefault();
	private final Shell shell = new Shell(display);

	MsgSwtTest() {
		// The shell is opened and made active so the boxes appear over a window that takes the
		// posted keys.
		shell.open();
		shell.forceActive();
	}

	@AfterEach
	void dispose() {
		shell.dispose();
	}

	/** Answers the next message box by pressing the key once it is open. */
	private void answer(final int keyCode) {
		// Must be scheduled before the blocking call; the timer then fires inside the box's own
		// event loop, 500 ms later, once the box is open.
		display.timerExec(500, () -> {
			// A press followed by a release, like a real keystroke.
			for (int type : new int[] {SWT.KeyDown, SWT.KeyUp}) {
				Event key = new Event();
				key.type = type;
				key.keyCode = keyCode;
				display.post(key);
			}
		});
	}

	@Test
	void warnAndNamedWarningsAreShownAndAnswered() {
		answer(SWT.CR);
		assertEquals(SWT.OK, MsgSwt.warn("message"));
		answer(SWT.CR);
		MsgSwt.warnInvalidDate();
	}

	@Test
	void confirmIsFalseUnlessYes() {
		answer(SWT.CR); // the first button, No, has the focus
		assertFalse(MsgSwt.isDelete());
	}

	@Test
	void dispatchExceptionWarnsAndRethrowsWrapped() {
		IllegalStateException cause = new IllegalStateException("broken");
		answer(SWT.CR);
		ChkConvSwtRuntimeException e = assertThrows(ChkConvSwtRuntimeException.class,
				() -> MsgSwt.dispatchException(cause));
		assertSame(cause, e.getCause());
		NullPointerException noMessage = new NullPointerException();
		answer(SWT.CR);
		// A cause without a message is wrapped as well.
		e = assertThrows(ChkConvSwtRuntimeException.class, () -> MsgSwt.dispatchException(noMessage));
		assertSame(noMessage, e.getCause());
	}

	@Test
	void everyMessageIsInTheBundle() {
		String[] texts = {ComMsg.getInputRequireItem(), ComMsg.getSelectRows(), ComMsg.getInvalidDateFormat(),
				ComMsg.getSelectItem(), ComMsg.getInputLicenseKey(), ComMsg.getSelect1row(),
				ComMsg.getIsDeleteSelectRows()};
		for (String text : texts) {
			assertFalse(text.isEmpty());
		}
	}
}
