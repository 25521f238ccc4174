/*
 * Holds six int fields of group state. A static one-element table filled at class load supplies
 * the zero default for fourth and, in the no-argument constructor, for second and third.
 */
package app.codec;

public class GroupState
{
  public int first;
  public int second;
  private static int[] constants;
  public int third;
  public int fourth = constants[0];
  public int fifth;
  public int sixth;
  
  static
  {
    Static.regClass(141);
    initStatics();
  }
  
  private static void initConstants()
  {
    constants = new int[1];
    constants[0] = 0;
  }
  
  public static void initStatics()
  {
    initConstants();
  }
  
  public GroupState()
  {
    this.second = constants[0];
    this.third = constants[0];
  }
  
  /**
   * Sets only second and third. Fourth still gets constants[0] from its initializer, which runs
   * before this body.
   */
  public GroupState(int secondValue, int thirdValue)
  {
    this.second = secondValue;
    this.third = thirdValue;
  }
  
  /**
   * Either constructor then throws NullPointerException until initStatics runs again.
   */
  public static void clearConstants()
  {
    constants = null;
  }

}
