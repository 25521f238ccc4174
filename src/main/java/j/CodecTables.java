/*
 * Holds a codec instance's payload, chunk slots, handlers, ready flag and buffers; a static
 * two-entry table, built at class load and rebuilt by cinitclone(), sizes the chunk array and
 * seeds ready.
 */
package j;

public class CodecTables
{
  // constant table: [0] number of chunk slots, [1] initial ready flag
  private static int[] isLessOrEqual4 = null;
  public byte[] payload;
  public int payloadLength;
  public byte[][] chunks;
  public Handler[] handlers;
  public boolean ready;
  public DataBuffer buffer = new DataBuffer();
  public byte[] bytes;
  public int count;
  
  public CodecTables()
  {
    new DataBuffer();
    "".length();
    // After clears() and before cinitclone(), this throws NullPointerException.
    chunks = new byte[isLessOrEqual4[0]][];
    ready = isLessOrEqual4[1] != 0;
  }
  
  private static void initIsLessOrEqual4()
  {
    isLessOrEqual4 = new int[2];
    isLessOrEqual4[0] = 0xB2 ^ 0xB6;
    isLessOrEqual4[1] = (0x99 ^ 0x84) & ~(0x62 ^ 0x7F);
  }

  public static void cinitclone()
  {
    initIsLessOrEqual4();
  }
  
  public static void clears()
  {
    isLessOrEqual4 = null;
  }
  
  static
  {
    Static.regClass(12);
    cinitclone();
  }
}
