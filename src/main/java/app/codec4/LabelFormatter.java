/*
 * Builds a label from the source text and row count through RowCodec.encode, caching the first
 * result so later calls return it unchanged even if rowCount changes.
 */
package app.codec4;

public class LabelFormatter {
  public RowSource source;
  public int rowCount;
  private String label;
  private static int[] codes;
  
  private static void initCodes() {
    codes = new int[3];
    codes[0] = 62;
    codes[1] = 64;
    codes[2] = 70;
  }
  
  static
  {
    Static.regClass(15);
    cinitclone();
  }
  
  private static boolean isNull(Object object)
  {
    return object == null;
  }
  
  public static void cinitclone()
  {
    initCodes();
  }
  
  public String format()
  {
    if (isNull(label)) {
      // Any kind other than 62, 64 or 70 gets the whole count, so 2500 gives "2500"; those three
      // give "2.5".
      if (source.kind != codes[0] && source.kind != codes[1] && source.kind != codes[2])
      {
        label = RowCodec.encode(source.text, "#", String.valueOf(rowCount));
      }
      else {
        // these kinds show the count scaled down by 1000
        label = RowCodec.encode(source.text, "#", String.valueOf(rowCount / 1000.0F));
      }
    }
    return label;
  }
  
  public static void clears()
  {
    codes = null;
  }
}
