/*
 * Builds a two-column form whose controls are registered under the Person property names. The form
 * is filled from a Person, and on OK the controls are copied back into a new Person that is kept
 * in result. main shows the order of use: build the form, copy the model in, set the default
 * selections, then call show, which returns the command the dialog was closed with.
 */
package jp.co.alnevik.common.swt.example;

import java.util.GregorianCalendar;

import jp.co.alnevik.common.swt.CMD;
import jp.co.alnevik.common.swt.ChkConvSwtRuntimeException;
import jp.co.alnevik.common.swt.PBSwt;
import jp.co.alnevik.common.swt.msg.MsgSwt;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

/**
 * PBSwt の使用例: Person を表示して編集するダイアログ。
 * コントロールは Person のプロパティと同じ名前のフィールドに持ち、同じ名前で登録する。
 */
public class PersonDialog extends PBSwt {
	private Text name;
	private Text birthday;
	private Combo dept;
	private Button[] gender;

	/** OKで閉じたときの入力値 */
	private Person result;

	public PersonDialog() {
		super("Person", 420, 260, true);
		setGridLayout(2);
		addLabel_left("名前");
		name = addTextBox("name");
		addLabel_left("生年月日 (yyyy/MM/dd)");
		birthday = addTextBox("birthday");
		addLabel_left("部署");
		dept = addComboBox("dept", new String[] {"営業", "開発"});
		// Each item maps to a key, so the copied dept is S01 or D01 rather than the text shown.
		dept.setData("営業", "S01");
		dept.setData("開発", "D01");
		addLabelColspan("性別", 2);
		// The selected button gives 1 or 2 as the gender.
		gender = addRadioButtons("gender", new String[] {"男性", "女性"}, new int[] {1, 2});
		addOKCancel();
	}

	/** 入力をモデルにコピーしてから閉じる。日付が不正なら警告して開いたままにする。 */
	public void cmdOk() {
		try {
			// Returning before super.cmdOk leaves result unchanged.
			result = (Person) copyControlToMode(Person.class);
		} catch (ChkConvSwtRuntimeException e) {
			MsgSwt.warn(e.getMessage());
			return;
		}
		super.cmdOk();
	}

	public static void main(String[] args) {
		Person person = new Person();
		person.setName("山田 太郎");
		// GregorianCalendar months start at 0, so this is 1 April 1990.
		person.setBirthday(new GregorianCalendar(1990, 3, 1).getTime());

		PersonDialog dialog = new PersonDialog();
		dialog.copyModelToControl(person);
		dialog.selectTop(dialog.dept);
		dialog.selectItem(dialog.gender[0]);

		String cmd = dialog.show();
		System.out.println("result: " + cmd);
		// result is only set when cmdOk passed conversion.
		if (CMD.isOk(cmd)) {
			System.out.println(dialog.result);
		}
	}
}
