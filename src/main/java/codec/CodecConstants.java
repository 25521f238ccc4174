/*
 * Advances a shared counter on each update and, once the counter exceeds the stored threshold,
 * also runs the processor and refreshes the manager.
 */
package codec;

public class CodecConstants extends
       Updatable
{
  private static int[] constants;

  static {
    Static.regClass(128);
    cinitclone();
  }
  
  public static void cinitclone() {
    setUpConstants();
  }
  
  private static boolean isGreater(int p1, int p2) {
    return p1 > p2;
  }
  
  /**
   * Index 0 holds the threshold, 0x18 XOR 0x1d = 5; index 1 holds the step, 1.
   */
  private static void setUpConstants() {
    constants = new int[] { 0x18 ^ 0x1d, 0x1 };
  }
  
 
  public static void clears() {
    // update reads constants, so cinitclone must run again before the next update.
    constants = null;
  }

  @Override
  public void update()
  {
    // Once the shared counter passes the threshold, every update also processes and refreshes
    if (isGreater(GlobalState.counter, constants[0]))
    {
      Processor.process();
      
      Manager.getInstance().refresh();
        
    }
  
  
    // The increment comes after the check, so an update that sees the counter at 5 raises it to 6
    // without processing; the next update processes.
    GlobalState.counter += constants[1];
  }
  
  
}
