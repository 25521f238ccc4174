/*
 * Mutable record of a label, three ints and a Detail reference.
 */
package app.codec5;

public class LabelledRecord {
  static {
    Static.regClass(78);
    cinitclone();
  }


  public static void clears() {}

  public LabelledRecord() {
    // The label starts non-null, while detail stays null until assigned.
    this.label = "";
  }

  public String label;
  public int firstNumber;
  public int secondNumber;
  public int thirdNumber;
  public Detail detail;

  public static void cinitclone() {
  }
}
