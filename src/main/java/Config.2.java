/**
 * Holds a description with low and high short bounds, plus an enabled flag that each new instance
 * reads from a shared one-entry static table filled when the class initializes.
 */
public class Config {
  /**
   * Creating an instance reads flags[0], so cinitclone must have run and clears must not have been
   * called since, or the read fails with a NullPointerException.
   */
  public boolean enabled = (flags[0] != 0);
  
  public String description;
  
  public short low;
  
  public short high;
  private static int[] flags;
  
  public Config(String call, short fm, short am){
    super();
    low = fm;
    high = am;
    description = call;
  }
  
  private static void initFlags(){
    flags = new int[1];
    // evaluates to 0, so enabled starts out false
    flags[0] = (95 + 90 - 102 + 45 ^ 70 + 121 - 14 + 9)
        & (10 + 91 - 10 + 60 ^ 40 + 92 - 121 + 162 ^ -" ".length());
  }
  
  public static void cinitclone(){
    initFlags();
  }
  
  static {
    Static.regClass(87);
    cinitclone();
  }
  
  /**
   * Drops the shared table; calling cinitclone again rebuilds it with the same value.
   */
  public static void clears(){
    flags = null;
  }
}
