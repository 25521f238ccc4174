/*
 * Screen that, on the first event of type 3, has the session prepare and execute the stored
 * command text, sets the client timeout to 5000, then marks itself done. A static int table,
 * filled by loadTable when the class initializes, supplies every compared value.
 */
package app.codec6;

public class AutoTask extends BaseScreen {
   private String commandText;
   private boolean done;
   private static int[] constants;

   public AutoTask(String text) {
      // constants[0] works out to 185 ^ 191 = 6.
      super(constants[0]);
      int state;
      // The command is only sent if the registry is ready at construction time.
      if(isZero(Registry.isReady()?1:0)) {
         state = constants[1];
         "".length();
         if(null != null) {
            throw null;
         }
      } else {
         state = constants[2];
      }

      // A registry that is not ready gives state 1, so done is true; a ready one gives 0.
      this.done = (state & 1) != 0;
      this.commandText = text;
   }

   @Override
   public boolean checkState(Event event) {
      int result;
      // constants[3] is 49 ^ 32 = 17.
      if(isAtLeast(event.type, constants[3])) {
         result = constants[1];
         "".length();
         if("   ".length() >= (0x65 ^ 0x61)) {
            return ((0x1b ^ 0x1c) & ~(0x1c ^ 0x1b) & 1) != 0;
         }
      } else {
         result = constants[2];
      }

      return (result & 1) != 0;
   }

   // Sends the command once on the first event of type 3, then waits.
   @Override
   public void handleEvent(Event event, byte first, byte second) {
      if(isEqual(event.type, constants[4]) && isZero(this.done?1:0)) {
         Session.connect().prepare();
         Session.connect().execute(this.commandText, "sampleuser01", "");
         Client.setTimeout(5000L);
         // constants[1] is 1, so this branch cannot fire again.
         this.done = constants[1] != 0;
         "".length();
         if(-"   ".length() > 0) {
            return;
         }
      } else {
         super.handleEvent(event, first, second);
      }

   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Any later constructor call would throw a NullPointerException until cinitclone reloads the
    * table.
    */
   public static void clears() {
      constants = null;
   }

   public static void cinitclone() {
      loadTable();
   }

   @Override
   public String toString() {
      return "Auto Nhi\u1ec7m V\u1ee5 20S";
   }

   static {
      Static.regClass(6);
      cinitclone();
   }

   private static void loadTable() {
      constants = new int[5];
      constants[0] = 158 + 121 - 230 + 136 ^ 131 + 172 - 148 + 36;
      constants[1] = " ".length();
      // Both operands are 0x4e, so this is 0.
      constants[2] = (0xc2 ^ 0x8c) & ~(0x1f ^ 0x51);
      constants[3] = 49 ^ 32;
      constants[4] = "   ".length();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }
}
