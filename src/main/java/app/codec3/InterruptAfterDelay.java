package app.codec3;

public class InterruptAfterDelay implements Runnable {
   private Worker target;
   
   InterruptAfterDelay(Worker target) {
      this.target = target;
   }

   // Waits 20 seconds, then interrupts the worker's thread if it is still busy.
   @Override
   public void run() {
      try {
         Timing.sleep(20000L);
      } catch (Exception e) {
         // A cut-short wait still goes on to the check below.
      }

      try {
         // The busy flag is read once, so a worker that finishes just after this check may still
         // be interrupted.
         if(this.target.handle.busy) {
            ThreadRegistry.threadOf(this.target.handle).interrupt();
            return;
         }
      } catch (Exception e) {
         // Any failure here ends the watchdog silently.
         return;
      }
   }

   static {
      Static.regClass(112);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
