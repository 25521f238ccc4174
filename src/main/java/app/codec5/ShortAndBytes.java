/*
 * Mutable grouping of one short and two byte fields, all starting at zero.
 */
package app.codec5;

public class ShortAndBytes {
  static {
    Static.regClass(158);
    cinitclone();
  }


  public static void clears() {}

  public  short firstShort;
  public  byte firstByte;
  public  byte secondByte;

  public  static void cinitclone() {
  }

}
