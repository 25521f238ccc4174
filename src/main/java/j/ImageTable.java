/*
 * Groups image data as raw bytes, byte rows and Image objects, with ShortByteTable entries, blobs
 * and small header fields; a one-entry static table, built at class load, gives defaultByte its
 * starting value.
 */
package j;

import javax.microedition.lcdui.Image;

public class ImageTable
{
  // constant table: [0] initial value of defaultByte
  private static int[] mask = null;
  public int imageCount;
  public String label;
  public short code;
  public byte flagByte;
  /**
   * Read per instance, so this throws NullPointerException if clears() ran without a later
   * cinitclone().
   */
  public byte defaultByte = (byte) ImageTable.mask[0];
  public ShortByteTable[] tables;
  public byte[] imageBytes;
  public byte tailByte;
  public byte[][] imageRows;
  public Image[] images;
  public byte trailer;
  public Blob[] blobs;
  
  private static void initMask()
  {
    mask = new int[1];
    mask[0] = (0x9a ^ 0x97 ^ (0xe ^ 0x29)) & (0x6b ^ 0x23 ^ (0x28 ^ 0x4a) ^ -" ".length());
  }
  
  public static void cinitclone()
  {
    initMask();
  }
  
  public static void clears()
  {
    mask = null;
  }
  
  static
  {
    Static.regClass(77);
    cinitclone();
  }
}
