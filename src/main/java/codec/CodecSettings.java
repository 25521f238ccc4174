/*
 * Holds one set of codec fields and tests whether its category lies in fixed ranges. A static
 * initializer fills a shared bounds array that both checks read. clears() nulls that array, so the
 * checks must run before clears() or after cinitclone() refills it.
 */
package codec;

public class CodecSettings {
  public short code;    public byte category;    public byte subtype;    public String name;
  public String label;    public byte option;    public short primary;    public short secondary;
  public boolean enabled;
  // Range bounds used by the checks; released by clears()
  private static int[] constants;
  
  static
  {
    Static.regClass(93);
    
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  
  private static void initConstants()
  {
    // Only slots 0, 3 and 4 are read by the checks.
    constants = new int[5];
    constants[0] = 15;
    constants[1] = 1;
    constants[2] = 0;
    constants[3] = 23;
    constants[4] = 25;
  }
  
  private static boolean isAtLeast(int value, int bound)
  {
    return value >= bound;
  }
  
  private static boolean isNonNegative(int value)
  {
    return value >= 0;
  }
  
  private static boolean isAtMost(int value, int bound)
  {
    return value <= bound;
  }
  
  public static void clears()
  {
    constants = null;
  }
  
  public CodecSettings(short code, byte category, byte subtype, String name, String label, byte option, short primary, short secondary, boolean enabled)
  {
    this.code = code;
    this.category = category;
    this.subtype = subtype;
    this.name = name;
    this.label = label;
    this.option = option;
    this.primary = primary;
    this.secondary = secondary;
    this.enabled = enabled;
  }
  
  public boolean firstCheck()
  {
    // True for category 0 through 15; a negative byte such as -3 fails.
    return isNonNegative(this.category) && isAtMost(this.category, constants[0]);
  }
  
  public boolean secondCheck()
  {
    // True only for 23, 24 or 25; category 24 passes here but fails firstCheck.
    return isAtLeast(this.category, constants[3]) && isAtMost(this.category, constants[4]);
  }
}
