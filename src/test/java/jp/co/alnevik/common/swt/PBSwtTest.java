/*
 * Tests PBSwt dialogs through a Dialog subclass whose fields are named like Person's properties
 * and whose cmd methods record command names. The tests cover how the shell is made, how show ends
 * with OK, Cancel or a plain close, the form builders and their layout data, menus and tables
 * sending commands, and copying a Person into the controls and back, including refusing a bad
 * date. Each blocking show call is ended by work queued with asyncExec, which runs inside show's
 * event loop.
 */
package jp.co.alnevik.common.swt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.alnevik.common.swt.example.Person;
import jp.co.alnevik.common.swt.msg.ComMsg;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PBSwtTest {

	/** A dialog as a caller writes one: controls in fields named like the bean's properties. */
	public static class Dialog extends PBSwt {
		final List<String> cmds = new ArrayList<String>();
		/**
		 * Both the field names and the names given to the add methods match Person's properties.
		 */
		Text name;
		Text birthday;
		Combo dept;
		Button[] gender;

		Dialog() {
			super("title", 300, 200, true);
		}

		void addBeanControls() {
			name = addTextBox("name");
			birthday = addTextBox("birthday");
			dept = addComboBox("dept", new String[] {"Sales", "Dev"});
			// Only Dev gets a key, so selecting Sales copies its text while Dev copies D01.
			dept.setData("Dev", "D01");
			gender = addRadioButtons("gender", new String[] {"m", "f"}, new int[] {1, 2});
		}

		public void cmdAdd() { cmds.add("add"); }
		public void cmdEdit() { cmds.add("edit"); }
		public void cmdDel() { cmds.add("del"); }
	}

	private final Display display = Display.getDefault();
	private final Dialog dialog = new Dialog();

	@AfterEach
	void dispose() {
		// A test that closed the dialog may already have disposed the shell.
		if (!dialog.sShell.isDisposed()) {
			dialog.sShell.dispose();
		}
	}

	private static void select(Widget control) {
		// Fires the listeners directly, so no real click or visible window is needed.
		control.notifyListeners(SWT.Selection, new Event());
	}

	private static Button[] okCancel(Dialog dialog) {
		dialog.addOKCancel();
		// Relies on addOKCancel adding its button row as the shell's last child, with OK first and
		// Cancel second.
		Control[] children = dialog.sShell.getChildren();
		Control[] buttons = ((Composite) children[children.length - 1]).getChildren();
		return new Button[] {(Button) buttons[0], (Button) buttons[1]};
	}

	@Test
	void shellIsMadeAsAsked() {
		assertEquals("title", dialog.sShell.getText());
		assertEquals(300, dialog.sShell.getSize().x);
		// The last constructor argument, true, gives a primary-modal shell.
		assertTrue((dialog.sShell.getStyle() & SWT.PRIMARY_MODAL) != 0);
		// With nothing queued to end it, show(false) still returns here, with NONE.
		assertEquals(CMD.NONE, dialog.show(false));
	}

	@Test
	void okAndCancelEndShowWithTheirCommand() {
		final Button[] buttons = okCancel(dialog);
		assertSame(buttons[0].getParent(), buttons[1].getParent());
		// Queued before show blocks; it runs in show's event loop and presses OK.
		display.asyncExec(() -> select(buttons[0]));
		assertEquals(CMD.OK, dialog.show());
		// The command is still available after show returns.
		assertEquals(CMD.OK, dialog.getResultCmd());

		final Dialog other = new Dialog();
		final Button cancel = okCancel(other)[1];
		display.asyncExec(() -> select(cancel));
		assertEquals(CMD.CANCEL, other.show());
	}

	@Test
	void closingOtherwiseGivesNone() {
		// The close runs inside show's loop; because no button set a command, show returns NONE.
		display.asyncExec(() -> dialog.sShell.close());
		assertEquals(CMD.NONE, dialog.show());
	}

	@Test
	void formControls() {
		dialog.setGridLayout(2);
		Text single = dialog.addTextBox("a");
		// addTextBox makes a bordered single-line box.
		assertTrue((single.getStyle() & SWT.SINGLE) != 0 && (single.getStyle() & SWT.BORDER) != 0);
		Text both = dialog.addTextBoxFillBoth("b");
		assertTrue(((GridData) both.getLayoutData()).grabExcessVerticalSpace);
		Text multi = dialog.addMultiTextBoxFillBoth("c", 2);
		assertTrue((multi.getStyle() & SWT.MULTI) != 0);
		assertEquals(2, ((GridData) multi.getLayoutData()).horizontalSpan);

		// 2 is the column span and CMD.ADD is the command sent when the selection changes; the
		// combo is read-only.
		Combo combo = dialog.addComboBox("d", new String[] {"x", "y"}, 2, CMD.ADD);
		assertTrue((combo.getStyle() & SWT.READ_ONLY) != 0);
		assertEquals(2, ((GridData) combo.getLayoutData()).horizontalSpan);
		dialog.selectTop(combo);
		assertEquals("x", combo.getText());
		// The selection sends CMD.ADD, which reaches cmdAdd.
		select(combo);
		assertEquals(List.of("add"), dialog.cmds);
		Combo editable = dialog.addComboBoxEditable("e", new String[] {"z"});
		// The editable variant lacks READ_ONLY.
		assertEquals(0, editable.getStyle() & SWT.READ_ONLY);

		Label label = dialog.addLabelColspan("l", 2);
		assertEquals(2, ((GridData) label.getLayoutData()).horizontalSpan);
		dialog.addLabels(2, 40);
		Button[] radios = dialog.addRadioButtons("r", new String[] {"1", "2"}, new int[] {1, 2});
		dialog.selectItem(radios[1]);
		assertTrue(radios[1].getSelection());

		// The command string edit reaches cmdEdit, after the earlier add.
		Button button = dialog.addSimpleButton("go", "edit");
		select(button);
		assertEquals(List.of("add", "edit"), dialog.cmds);
		// Spans are given horizontal first, then vertical: 2 columns and 3 rows.
		dialog.setSpan(button, 2, 3);
		dialog.setWidth(button, 50);
		GridData data = (GridData) button.getLayoutData();
		assertEquals(2, data.horizontalSpan);
		assertEquals(3, data.verticalSpan);
		assertEquals(50, data.widthHint);
		// These composite builders set 1 and 2 grid columns.
		assertEquals(1, ((GridLayout) dialog.createNRow1ColComposit().getLayout()).numColumns);
		assertEquals(2, ((GridLayout) dialog.createNRow2ColComposit().getLayout()).numColumns);

		Button[] buttons = okCancel(dialog);
		Composite right = buttons[0].getParent();
		// OK and Cancel sit in their own composite, aligned to the end of the row.
		assertNotSame(dialog.sShell, right);
		assertEquals(GridData.END, ((GridData) right.getLayoutData()).horizontalAlignment);
	}

	@Test
	void menusRunTheDialogsCommands() {
		// Labels and commands pair by index, so item 1 runs edit.
		dialog.create1LayerMenu(new String[] {"Add", "Edit"}, new String[] {CMD.ADD, CMD.EDIT});
		select(dialog.sShell.getMenuBar().getItem(1));
		assertEquals(List.of("edit"), dialog.cmds);

		dialog.create2LayerMenu(new String[] {"File"}, new String[][] {{"Add", "Del"}},
				new String[][] {{CMD.ADD, CMD.DEL}});
		// Each top label pairs with a row of item labels and a row of commands; item 1 under File
		// runs del.
		select(dialog.sShell.getMenuBar().getItem(0).getMenu().getItem(1));
		assertEquals(List.of("edit", "del"), dialog.cmds);

		// Length mismatches are refused: 1 label against 2 commands, and 2 top labels against 1
		// row.
		assertThrows(ChkConvSwtRuntimeException.class,
				() -> dialog.create1LayerMenu(new String[] {"Add"}, new String[] {CMD.ADD, CMD.EDIT}));
		assertThrows(ChkConvSwtRuntimeException.class,
				() -> dialog.create2LayerMenu(new String[] {"A", "B"}, new String[][] {{"x"}}, new String[][] {{CMD.ADD}}));
	}

	@Test
	void tablesAndTheirClicks() {
		// insertTableRowTop puts (0,y) above (1,x), which moves to row 1.
		Table table = dialog.addSimpleTable(new String[] {"a", "b"}, new int[] {10, 20});
		dialog.addTableRow(table, new String[] {"1", "x"});
		dialog.insertTableRowTop(table, new String[] {"0", "y"});
		assertEquals("0", table.getItem(0).getText(0));
		assertEquals("x", table.getItem(1).getText(1));
		Table mini = dialog.addMiniTable(new String[] {"a"}, new int[] {10});
		// The mini table has a minimum height of 100.
		assertEquals(100, ((GridData) mini.getLayoutData()).minimumHeight);

		dialog.setCmdToTableOnDoubleClick(table, CMD.EDIT);
		dialog.setCmdToTableOnSingleClick(table, CMD.ADD);
		table.notifyListeners(SWT.MouseDoubleClick, new Event());
		table.notifyListeners(SWT.MouseUp, new Event());
		assertEquals(List.of("edit", "add"), dialog.cmds);
	}

	@Test
	void beanIsCopiedToControlsAndBack() {
		dialog.addBeanControls();
		Person bean = new Person();
		bean.setName("Taro");
		bean.setBirthday(new GregorianCalendar(2026, 0, 2).getTime());
		// The date goes into the text as yyyy/MM/dd; month 0 is January, so it reads 2026/01/02.
		dialog.copyModelToControl(bean);
		assertEquals("Taro", dialog.name.getText());
		assertEquals("2026/01/02", dialog.birthday.getText());

		// Index 1 is Dev, whose key D01 becomes dept; the second radio button gives gender 2.
		dialog.dept.select(1);
		dialog.selectItem(dialog.gender[1]);
		Person back = (Person) dialog.copyControlToMode(Person.class);
		assertEquals("Taro", back.getName());
		assertEquals(bean.getBirthday(), back.getBirthday());
		assertEquals("D01", back.getDept());
		assertEquals(2, back.getGender());

		// Sales has no key, so its text is copied, and an empty birthday becomes null rather than
		// an error.
		dialog.dept.select(0);
		dialog.birthday.setText("");
		back = (Person) dialog.copyControlToMode(Person.class);
		assertEquals("Sales", back.getDept());
		assertNull(back.getBirthday());
	}

	@Test
	void wrongDateIsRefusedWithTheFocusOnIt() {
		dialog.addBeanControls();
		// The shell must be open before focus can be set or checked.
		dialog.sShell.open();
		// Focus starts on another control so the test can show that the failure moves it to the
		// birthday box.
		dialog.name.setFocus();
		dialog.birthday.setText("2026/02/30");
		ChkConvSwtRuntimeException e = assertThrows(ChkConvSwtRuntimeException.class,
				() -> dialog.copyControlToMode(Person.class));
		assertEquals(ComMsg.getInvalidDateFormat(), e.getMessage());
		assertTrue(dialog.birthday.isFocusControl());
	}
}
