/*
 * Abstract base with run and apply hooks and four shared static Handle slots; class loading fills
 * them via cinitclone, and clears sets them to null until cinitclone runs again.
 */
package app.codec3;

public abstract class CodecBase {
   public abstract void run();

   public static void cinitclone() {
      first = new Handle();
      second = new Handle();
      third = new Handle();
      fourth = new Handle();
   }

   public static Handle second;
   public static Handle third;
   public static Handle fourth;
   public static Handle first;

   public static void clears() {
      first = null;
      second = null;
      third = null;
      fourth = null;
   }

   public abstract void apply(Context context);
   static {
      Static.regClass(79);
      cinitclone();
   }
}
