/*
 * Keeps a static isEnabled flag that the static initializer sets to true by storing 1 in a
 * one-element array and testing it against zero; clears sets the flag false and drops the array.
 */
package app.codec6;

public class FeatureFlags
{
   public static  boolean isEnabled  ;
   private static int[]   flags      ;
   static
   {
      Static.regClass(110);
      
      cinitclone();
   }
   private static void initFlags() {
      FeatureFlags.flags = new int[1];
      FeatureFlags.flags[0] = " ".length();
   }
   
   public static void cinitclone() {
      initFlags();
      FeatureFlags.isEnabled = (FeatureFlags.flags[0] != 0);
   }
   
   public static void clears()   {
      FeatureFlags.isEnabled = false;
      FeatureFlags.flags = null;
   }
   
}
