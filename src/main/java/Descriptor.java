/**
 * Holds a kind, two string arrays split from the constructor's text arguments by a shared
 * separator value, and caller-supplied names, codes and flags; the static initializer registers
 * the class and sets that value.
 */
public class Descriptor {
  public int kind;
  public String first[];
  public String second[];
  public String names[];
  public short codes[];
  private static int consts[];
  public short flags;
  
  static {
    Static.regClass(7);
    cinitclone();
  }
  
  public static void cinitclone()  {
    constants();
  }
  
  public Descriptor(byte b, String s, String t, String n[], short c[], short f)  {
    kind = b;
    second = Parsers.primary.split(s, consts[0]);
    first = Parsers.secondary.split(t, consts[0]);
    names = n;
    codes = c;
    flags = f;
  }
  
  private static void constants()  {
    consts = new int[1];
    consts[0] = 14 + 77-24 + 88;
  }
  
  public static void clears()  {
    consts = null;
  }
}
