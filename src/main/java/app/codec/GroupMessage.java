/*
 * Prints a fixed Vietnamese notice that the other party is in another group. A static table,
 * filled at class load, is read first.
 */
package app.codec;

public class GroupMessage
{
  private static int[] values;
  
  static
  {
    Static.regClass(111);
    initStatics();
  }
  
  public static void showMessage(String[] args)
  {
    // Throws NullPointerException if clearValues ran without a later initStatics.
    int i = values[0];
    
    System.out.println("Đối phương đang ở trong nhóm khác.");
  }
  
  public static void initStatics()
  {
    initValues();
  }
  
  private static void initValues()
  {
    values = new int[1];
    values[0] = 0;
  }
  
  public static void clearValues()
  {
    values = null;
  }

}
