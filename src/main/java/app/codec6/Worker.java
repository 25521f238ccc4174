/*
 * Runnable that passes values[0] (0x21) to Dispatcher.myService and to Track.select, then calls
 * Track.updateTrack with the stored second and third values once per loop pass, calling
 * Utils.sleep(20L) between passes.
 */
package app.codec6;

public class Worker implements Runnable
{
   private        int    second;
   private static int[]  values;
   private        int    first;
   private        int    third;
   static
   {
      Static.regClass(152);
      cinitclone();
      
   }
   
   private static boolean isLessThan(final int n, final int n2) {
      return n < n2;
   }
   
   @Override
   public void run()   {
      Dispatcher.myService(values[0]);
      Track.getInstance().select(values[0]);
      
      int n = values[1];
      // n starts at values[1], which is 0, so the loop runs first times: first = 3 gives n = 0, 1,
      // 2. A zero or negative first gives no updates.
      while (isLessThan(n, this.first)){
         Track.getInstance().updateTrack(values[0], this.second, this.third);
         
         try {
            Utils.sleep(20L);
         }
         catch (Exception ex) {
            // an interrupted pause does not stop the loop
         }
         
         ++n;
      }
   }
   
   private static void initValues() {
      (Worker.values = new int[2])[0] = 0x21;
      Worker.values[1] = 0;
   }
   
    Worker(final int n, final int n2, final int n3) {
       this.first = n;
       this.second = n2;
       this.third = n3;
    }
    public static void cinitclone() 
  { 
      initValues(); 
  }
    public static void clears() 
    {
      Worker.values = null;
    }   
}
