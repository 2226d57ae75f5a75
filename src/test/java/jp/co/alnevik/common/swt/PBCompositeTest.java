/*
 * Tests PBComposite's command dispatch and the PBControlUtil builders on a panel inside a shell.
 * Panel records every cmd method call in calls, and tests compare that list after firing selection
 * or mouse events with notifyListeners instead of real clicks. Dispatch reaches the public method
 * named cmd plus the command with a raised first letter, so save reaches cmdSave and CMD.SEL1ROW
 * reaches cmdSel1row. Arguments must match the parameter types, and the one-letter x is refused
 * even though cmdX exists.
 */
package jp.co.alnevik.common.swt;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PBCompositeTest {

	public static class Panel extends PBComposite {
		final List<String> calls = new ArrayList<String>();

		Panel(Composite parent) {
			super(parent, SWT.NONE);
		}

		/**
		 * The parameter is Integer, so a boxed int argument matches it and a Long does not.
		 */
		public void cmdSave(String name, Integer count) { calls.add("save " + name + " " + count); }
		public void cmdSel1row() { calls.add("sel1row"); }
		public void cmdX() { calls.add("x"); }
	}

	private final Shell shell = new Shell(Display.getDefault());
	private final Panel panel = new Panel(shell);

	@AfterEach
	void dispose() {
		shell.dispose();
	}

	@Test
	void buttonDispatchesItsCommandWithArguments() {
		// The arguments given to the button reach cmdSave in order, giving save a 2.
		Button button = PBControlUtil.createSimpleButton(panel, "save", "save", new Object[] {"a", 2});
		button.notifyListeners(SWT.Selection, new Event());
		PBControlUtil.createSimpleButton(panel, "sel", CMD.SEL1ROW).notifyListeners(SWT.Selection, new Event());
		assertEquals(List.of("save a 2", "sel1row"), panel.calls);
	}

	@Test
	void unknownShortOrMismatchedCommandsGiveFalse() {
		assertFalse(panel.dispatchCmd("nothing", null));
		// cmdX exists, yet x gives false.
		assertFalse(panel.dispatchCmd("x", null));
		assertFalse(panel.dispatchCmd(null, null));
		// 2L is a Long, which does not match the Integer parameter, so nothing runs.
		assertFalse(panel.dispatchCmd("save", new Object[] {"a", 2L}));
		assertTrue(panel.calls.isEmpty());
	}

	@Test
	void tableClicksDispatchCommands() {
		Table table = PBControlUtil.createSimpleTable(panel, new String[] {"a"}, new int[] {10});
		panel.setCmdToTableOnDoubleClick(table, CMD.SEL1ROW);
		panel.setCmdToTableOnSingleClick(table, CMD.SEL1ROW);
		// MouseUp stands for the single click, which is what CmdSingleClickMouseListener listens
		// to.
		table.notifyListeners(SWT.MouseDoubleClick, new Event());
		table.notifyListeners(SWT.MouseUp, new Event());
		assertEquals(List.of("sel1row", "sel1row"), panel.calls);
	}

	@Test
	void controlUtilBuildsOnAnyComposite() {
		Table table = PBControlUtil.createSimpleTable(panel, new String[] {"a", "b"}, new int[] {10, 20});
		PBControlUtil.addRow(table, new String[] {"2", "x"});
		// Traced: addRow gives (2,x); insertRowTop puts (0,y) above it; insertRow at index 1 puts
		// (1,z) between them, pushing (2,x) to row 2.
		PBControlUtil.insertRowTop(table, new String[] {"0", "y"});
		PBControlUtil.insertRow(table, new String[] {"1", "z"}, 1);
		assertEquals("0", table.getItem(0).getText());
		assertEquals("1", table.getItem(1).getText());
		assertEquals("x", table.getItem(2).getText(1));
		// One header against two widths is refused.
		assertThrows(ChkConvSwtRuntimeException.class,
				() -> PBControlUtil.createSimpleTable(panel, new String[] {"a"}, new int[] {10, 20}));

		Label right = PBControlUtil.createLabel_right(panel, "r");
		assertEquals(SWT.RIGHT, ((GridData) right.getLayoutData()).horizontalAlignment);
		assertEquals(SWT.CENTER, ((GridData) PBControlUtil.createLabel_hvcenter(panel, "c").getLayoutData()).verticalAlignment);
		assertEquals("l", PBControlUtil.createLabel_left(panel, "l").getText());

		Menu menu = new Menu(shell, SWT.POP_UP);
		PBControlUtil.addSeparator(menu);
		// The style is masked because a menu item's style carries other bits as well.
		assertEquals(SWT.SEPARATOR, menu.getItem(0).getStyle() & SWT.SEPARATOR);

		assertSame(panel, PBControlUtil.addSimpleButton(panel, "b").getParent());
		// The builders accept any Composite, here the shell itself.
		Composite two = PBControlUtil.createNRow2ColComposit(shell);
		assertEquals(2, ((GridLayout) two.getLayout()).numColumns);
		Text text = PBControlUtil.addTextBox(shell, SWT.MULTI, GridData.FILL_BOTH, 3);
		assertEquals(3, ((GridData) text.getLayoutData()).horizontalSpan);
		Combo combo = PBControlUtil.createComboBox(panel, SWT.READ_ONLY);
		assertTrue((combo.getStyle() & SWT.READ_ONLY) != 0);
		assertSame(panel, combo.getParent());
		Button[] radios = PBControlUtil.addRadioButtons(shell, new String[] {"a", "b"}, new int[] {7, 8});
		// Each radio button keeps its int value as a string in its data.
		assertEquals("8", radios[1].getData());
		PBControlUtil.setGridLayout(panel, 4);
		assertEquals(4, ((GridLayout) panel.getLayout()).numColumns);
	}
}
