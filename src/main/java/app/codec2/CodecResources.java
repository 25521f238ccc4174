/*
 * Public-field record grouping a label, byte arrays, images, buffers and nodes; class loading
 * fills a one-entry static lookup array, which each constructor reads to set first.
 */
package app.codec2;

import javax.microedition.lcdui.Image;

public class CodecResources
{
  public int count;
  private static int[] lookup;
  public String label;
  public byte b3;
  public byte first;
  public byte tag;
  public byte tagB;
  public short sh;
  public byte[] bytes;
  public byte[][] bytes2d;
  public Image[] images;
  public CodecBuffers[] buffers;
  public ResourceNode[] nodes;
  
  static
  {
    Static.regClass(77);
    
    cinitclone();
  }
  
  public CodecResources()
  {
    // Needs lookup to be filled: after clears(), construction throws NullPointerException until
    // cinitclone() runs again; the cast keeps only the low 8 bits.
    first = (byte) lookup[0];
  }
  
  public static void cinitclone()
  {
    initLookup();
  }
  
  private static void initLookup()
  {
    lookup = new int[1];
    
    lookup[0] = (0x9a ^ 0x97 ^ (0xe ^ 0x29)) & (0x6b ^ 0x23 ^ (0x28 ^ 0x4a) ^ -" ".length());
  }
  
  public static void clears()
  {
    lookup = null;
  }
}
