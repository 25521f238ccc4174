/*
 * Holds a range as start, end and step narrowed to shorts, plus a tag byte and flags taken from a
 * static code table that is filled at class load.
 */
package app;

import app.codec6.Static;

public class Segment
{
  public short step;
  public short start;
  public short end;
  public byte tag;
  public byte flags;
  private static int[] codes;
  static
  {
    Static.regClass(47);
    cinitclone();

  }

  private static void initCodes()
  {
    codes = new int[1];
    codes[0] = 0;
  }

  public static void cinitclone()
  {
    initCodes();
  }

  public Segment(int start, int end, int step)
  {
    // Needs codes to be set, so after clears, call cinitclone before constructing or this line
    // throws.
    this.flags = (byte) codes[0];
    this.step = (short) step;
    this.start = (short) start;
    this.end = (short) end;
  }

  public static void clears()
  {
    codes=null;
  }

}
