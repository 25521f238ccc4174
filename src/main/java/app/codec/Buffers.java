/*
 * Gives each instance an int buffer whose length, three, comes from a static table filled when the
 * class loads.
 */
package app.codec;

public class Buffers
{
  private static int[] sizes;
  public int[] buffer = new int[sizes[0]];
  
  static
  {
    Static.regClass(113);
    initStatics();
  }
  
  public static void initStatics()
  {
    initSizes();
  }
  
  private static void initSizes()
  {
    sizes = new int[1];
    sizes[0] = 3;
  }
  
  /**
   * Until initStatics runs again, constructing a Buffers throws NullPointerException.
   */
  public static void clearSizes()
  {
    sizes = null;
  }

}
