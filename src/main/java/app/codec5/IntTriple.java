/*
 * Mutable triple of public int fields, set by either constructor.
 */
package app.codec5;

public class IntTriple {
  
  static {
    Static.regClass(23);
    cinitclone();
  }
  
  public int first;
  
  public int second;
  
  public int third;
  
  public IntTriple(int firstValue,
      int secondValue, int thirdValue) {
    this.first = firstValue;
    this.second = secondValue;
    this.third = thirdValue;
  }
  
  /**
   * The two-argument form leaves third at its default zero, so new IntTriple(4, 7) gives 4, 7, 0.
   */
  public IntTriple(int firstValue,
      int secondValue) {
   this.first = firstValue;
   this.second = secondValue;
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
