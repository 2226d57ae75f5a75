/*
 * Tests how ControlDataFactory wraps controls as text values, along with two static helpers. Text
 * boxes round-trip their text, combos give the typed text or the selected item's key, and radio
 * groups give the selected button's value. Other controls are refused, dates are parsed strictly
 * and CMD names match exactly. Every test builds its controls on its own shell, which is disposed
 * afterwards.
 */
package jp.co.alnevik.common.swt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.GregorianCalendar;

import jp.co.alnevik.common.swt.msg.ComMsg;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ControlDataTest {

	/**
	 * JUnit creates a new instance for each test, so each test gets a fresh shell.
	 */
	private final Shell shell = new Shell(Display.getDefault());

	@AfterEach
	void dispose() {
		shell.dispose();
	}

	@Test
	void textIsWrittenAndRead() {
		ControlData data = ControlDataFactory.createInstance(new Control[] {new Text(shell, SWT.BORDER)});
		data.setText("abc");
		assertEquals("abc", data.getText());
	}

	@Test
	void comboGivesTextOrSelectedKey() {
		Combo editable = new Combo(shell, SWT.NONE);
		// A second wrapper over the same combo reads what the first one wrote, so the value lives
		// in the widget.
		ControlDataFactory.createInstance(new Control[] {editable}).setText("typed");
		assertEquals("typed", ControlDataFactory.createInstance(new Control[] {editable}).getText());

		Combo readOnly = new Combo(shell, SWT.READ_ONLY);
		readOnly.setItems(new String[] {"Sales", "Dev"});
		readOnly.setData("Dev", "D01");
		ControlData data = ControlDataFactory.createInstance(new Control[] {readOnly});
		// With nothing selected the result is the empty string; an item without a key gives its
		// text and an item with a key gives the key.
		assertEquals("", data.getText());
		readOnly.select(0);
		assertEquals("Sales", data.getText());
		readOnly.select(1);
		assertEquals("D01", data.getText());
	}

	@Test
	void radioGroupGivesTheSelectedValue() {
		Button[] radios = PBControlUtil.addRadioButtons(shell, new String[] {"a", "b"}, new int[] {1, 2});
		ControlData data = ControlDataFactory.createInstance(radios);
		// When no button is selected the result is null, unlike the combo's empty string.
		assertNull(data.getText());
		radios[1].setSelection(true);
		assertEquals("2", data.getText());
	}

	@Test
	void unmappedControlIsRefused() {
		assertThrows(RuntimeException.class,
				() -> ControlDataFactory.createInstance(new Control[] {new Label(shell, SWT.NONE)}));
	}

	@Test
	void dateIsParsedStrictly() {
		// Month 1 is February.
		assertEquals(new GregorianCalendar(2026, 1, 28).getTime(), ChkConvSwt.getDate("2026/02/28"));
		assertNull(ChkConvSwt.getDate(""));
		assertNull(ChkConvSwt.getDate(null));
		// Each case fails for its own reason: an impossible day, the wrong separator and trailing
		// text.
		for (String wrong : new String[] {"2026/02/30", "2026-02-28", "2026/02/28x"}) {
			ChkConvSwtRuntimeException e = assertThrows(ChkConvSwtRuntimeException.class, () -> ChkConvSwt.getDate(wrong));
			assertEquals(ComMsg.getInvalidDateFormat(), e.getMessage());
		}
	}

	@Test
	void commandNames() {
		// Names match exactly and case-sensitively: del matches but delete does not, and null
		// gives false.
		assertTrue(CMD.isADD("add"));
		assertFalse(CMD.isADD(null));
		assertTrue(CMD.isEdit("edit"));
		assertTrue(CMD.isDelete("del"));
		assertFalse(CMD.isDelete("delete"));
		assertTrue(CMD.isComboboxChanged("comboBoxChanged"));
		assertFalse(CMD.isComboboxChanged("comboboxchanged"));
		assertTrue(CMD.isOk(CMD.OK));
		assertFalse(CMD.isOk(CMD.CANCEL));
	}
}
