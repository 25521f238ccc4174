/*
 * Public-field record of counts, byte tables and nodes; the constructor sizes tables_2 and sets
 * flag from a two-entry static array filled at class load.
 */
package app.codec2;

public class CodecTables
{
  public int count;
  public int count_2;
  public boolean flag;
  private static int[] isLessOrEqual4;
  public byte[] bytes;
  public byte[] bytes_2;
  public byte[][] tables_2;
  public TableNode[] nodes;
  public TableData table = new TableData();
  
  static
  {
    Static.regClass(12);
    cinitclone();
  }
  
  public CodecTables()
  {
    new TableData();
    
    "".length();
    
    // Only the outer array is allocated; each row stays null until assigned.
    tables_2 = new byte[isLessOrEqual4[0]][];
    
    flag = isLessOrEqual4[1] != 0;
  }
  
  private static void initIsLessOrEqual4()
  {
    isLessOrEqual4 = new int[2];
    
    isLessOrEqual4[0] = 0xb2 ^ 0xb6;
    
    isLessOrEqual4[1] = (0x99 ^ 0x84) & ~(0x62 ^ 0x7f);
  }
  
  public static void cinitclone()
  {
    initIsLessOrEqual4();
  }
  
  /**
   * Afterwards, constructing CodecTables throws NullPointerException until cinitclone() refills
   * the array.
   */
  public static void clears()
  {
    isLessOrEqual4 = null;
  }
}
