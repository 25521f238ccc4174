package app.codec2;

public class TokenWorker implements Runnable {
   private TokenSource source;

   // Submits the source's payload up to size times while the game screen is shown, pausing between submissions
   @Override
   public void run() {
      // Any exception, including the NullPointerException after clears(), ends the run silently.
      try {
         // The index starts at 0, so at most size submissions happen. The loop also stops once
         // available() is no longer positive, and a size of zero or less submits nothing.
         for (int i = TokenWorker.constants[0]; isLess(i, this.source.size) && isPositive(TokenRecord.available()); i++) {
            // Leaving the game screen ends the whole run rather than skipping one round.
            if (isZero(Screen.current instanceof GameScreen ? 1 : 0)) {
               return;
            }
            Service.instance().submit(this.source.payload);
            Delay.sleep(20L);
         }
      } catch (Exception e) {
      }
   }

   private static boolean isLess(int A, int j){
      return A < j;
   }

   private static boolean isPositive(int i){
      return i > 0;
   }

   private static boolean isZero(int i){
      return i == 0;
   }

   TokenWorker(TokenSource src) {
      this.source = src;
   }

   static {
      Static.regClass(161);

      cinitclone();
   }

   private static  int[] constants;

   private static void setUpConstants() {
      TokenWorker.constants = new int[" ".length()];
      TokenWorker.constants["".length()] = 0;
   }

   public static void cinitclone() {
      setUpConstants();
   }

   public static void clears() {
      TokenWorker.constants = null;
   }
}
