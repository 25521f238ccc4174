/*
 * Plain holder of three public ints set through its constructors, registered on class load.
 */
package app.codec6;

public class IntTriple {
   public int alpha;
   public int beta;
   public int gamma;

   static {
      Static.regClass(23);
      cinitclone();
   }

   public IntTriple(int alpha, int beta, int gamma) {
      this.alpha = alpha;
      this.beta = beta;
      this.gamma = gamma;
   }

   /**
    * gamma is not assigned here, so it keeps the int default of zero.
    */
   public IntTriple(int alpha, int beta) {
      this.alpha = alpha;
      this.beta = beta;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
