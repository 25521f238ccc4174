/*
 * Holds thirteen public int fields that start at zero; loading the class calls
 * Static.regClass(146) and then the empty cinitclone hook.
 */
package app;

public class Constants {
  public int first;
  public int second;
  public int third;
  public int fourth;
  public int fifth;
  public int sixth;
  public int seventh;
  public int eighth;
  public int ninth;
  public int tenth;
  public int eleventh;
  public int twelfth;
  public int thirteenth;

  static {
    Static.regClass(146);
    cinitclone();
  }

  public static void cinitclone() {}

  public static void clears() {}
}
