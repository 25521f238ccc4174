/*
 * Stores a width and height, copying height into depth as well, with offset and enabled taken from
 * a constants table the static block fills.
 */
package app.codec2;

public class Settings {
   public int width;
   public int height;
   public int offset = Settings.constants[0];
   public int depth;
   public boolean enabled;
   private static int[] constants;

   static {
      Static.regClass(151);

      initStatics();
   }

   public Settings(int w, int h) {
      this.width = w;
      this.height = h;
      this.depth = h;
      // enabled is true exactly when constants[1] is nonzero.
      this.enabled = (Settings.constants[1] != 0);
   }

   public static void initStatics() {
      initConstants();
   }

   private static void initConstants() {
      Settings.constants = new int[2];
      Settings.constants[0] = "   ".length();
      Settings.constants[1] = (0xA3 ^ 0x8C) & ~(0x1E ^ 0x31);
   }

   /**
    * Construction after this fails, as offset and enabled read the nulled table.
    */
   public static void clears() {
      Settings.constants = null;
   }

}
