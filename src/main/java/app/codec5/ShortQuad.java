/*
 * Mutable group of four short fields, filled in order by its one constructor.
 */
package app.codec5;

public class ShortQuad {
  static {
    Static.regClass(35);
    cinitclone();
  }


  public static void clears() {}

  public  short firstField;
   public  short secondField;
   public  short thirdField;
   public  short fourthField;

  /**
   * Callers passing int literals must cast each to short, as in new ShortQuad((short) 1, (short)
   * 2, (short) 3, (short) 4).
   */
  public ShortQuad(short firstValue,
      short secondValue, short thirdValue, short fourthValue) {
    this.firstField = firstValue;
    this.secondField = secondValue;
    this.thirdField = thirdValue;
    this.fourthField = fourthValue;
  }

  public  static void cinitclone() {
  }

}
