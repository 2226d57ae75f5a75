/*
 * Plain bean that a dialog fills from its controls and copies back into them; toString shows the
 * birthday as yyyy/MM/dd.
 */
package jp.co.alnevik.common.swt.example;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * PersonDialog に表示するモデル。
 */
public class Person {
	private String name;
	private Date birthday;
	private String dept;
	/**
	 * Stays 0 until set; the dialog's radio buttons give 1 or 2.
	 */
	private int gender;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public Date getBirthday() { return birthday; }
	public void setBirthday(Date birthday) { this.birthday = birthday; }
	public String getDept() { return dept; }
	public void setDept(String dept) { this.dept = dept; }
	public int getGender() { return gender; }
	public void setGender(int gender) { this.gender = gender; }

	/**
	 * Builds a new SimpleDateFormat on each call, and a null name, birthday or dept prints as
	 * null.
	 */
	public String toString() {
		return "Person[name=" + name + ", birthday="
				+ (birthday == null ? null : new SimpleDateFormat("yyyy/MM/dd").format(birthday))
				+ ", dept=" + dept + ", gender=" + gender + "]";
	}
}
