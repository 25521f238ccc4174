/*
 * Stores a cell's column, row and span as shorts, with a static code table that the mode field's
 * initializer reads.
 */
package app.codec4;

public class CellPosition {
  public short column;
  public short row;
  public short span;
  public byte kind;
  public byte mode = (byte) CellPosition.codes[0];
  private static int[] codes;
  
  private static void initCodes() {
    codes = new int[1];
    codes[0] = 0;
  }
  
  static
  {
    Static.regClass(47);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initCodes();
  }
  
  public CellPosition(int column, int row, int span)
  {
    // Casts keep the low 16 bits, so 40000 becomes -25536.
    this.span = ((short)span);
    this.column = ((short)column);
    this.row = ((short)row);
  }
  
  public static void clears()
  {
    codes = null;
  }
}
