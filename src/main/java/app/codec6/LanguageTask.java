/*
 * Counts its own executions and, once the count before a call has passed a threshold, resets the
 * screens and opens one of two pages, chosen by the configured indLanguage value.
 */
package app.codec6;

public class LanguageTask extends Task
    {
   private static int[] isGreater3;
   public  static int   counter;
   static
   {
      Static.regClass(22);
      cinitclone();
   }
   private static boolean isNonNegative(final int inVar)
   {
      return inVar >= 0;
   }
   private static boolean constants43(final int n, final int n2)
   {
      return n > n2;
   }
   
   @Override
   public void execute()
   {
      final int counter1 = counter;
      // The step is isGreater3[0], which is 1, and the threshold isGreater3[1] is 5. The check
      // uses the old value, so it first passes on the seventh call (old value 6) and on every call
      // after.
      counter = counter1 + isGreater3[0];
      // acts only once the counter has passed the threshold
      if (constants43(counter1, isGreater3[1])) {
         // Zero or above opens page3; a negative value falls through to page2.
         if(isNonNegative(Config.getInt("indLanguage"))) {
            Screens.reset();
            Screens.page3.open();
            return;
         }
         Screens.reset();
         Screens.page2.open();
      }
   }
   
   private static void constants42()
   {
      (LanguageTask.isGreater3 = new int[2])[0] = " ".length();
      LanguageTask.isGreater3[1] = (0x8D ^ 0x88);
   }
   
   public static void cinitclone() {
      constants42();
   }
   
   public static void clears() {
      LanguageTask.isGreater3 = null;
      LanguageTask.counter = 0;
   }
}
