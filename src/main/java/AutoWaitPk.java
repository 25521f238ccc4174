/**
 * Keeps the player waiting at a saved map, zone and position. init must run first: it fills any
 * unset saved values from the static config defaults and copies the saved map and zone into the
 * inherited targets. Each onUpdate tick then does one of four things: it recovers, travels to the
 * target map and zone, walks back to the saved coordinates, or, once in place, ticks the shared
 * handler and sends a chat line at most every 30 seconds.
 */
public class AutoWaitPk extends AutoBase {
   private long startTime;
   /**
    * Index 0 holds -1, the value treated as an unset position. Indexes 1 to 3 are the default map
    * id, x and y, and index 4 becomes recover's flag.
    */
   private static int[] config;

   static {
      Static.regClass(143);
      cinitclone();
   }

   @Override
   protected void onUpdate() {
      if (isNonZero(shouldRecover() ? 1 : 0)) {
         recover(config[4] != 0);
         sleep(1500L);
         "".length();
         if (-"   ".length() > 0) {
            return;
         }
      } else if (equal(targetMap, MapInfo.mapId) && equal(targetZone, MapInfo.zoneId)) {
         // Walk back to the saved spot before doing anything else
         if (!equal(Game.getPlayer().x, AutoState.savedX) || notEqual(Game.getPlayer().y, AutoState.savedY)) {
            // When either saved coordinate is still -1, the current position becomes the saved
            // spot instead of a move target.
            if (notEqual(AutoState.savedX, config[0]) && notEqual(AutoState.savedY, config[0])) {
               Game.moveTo(AutoState.savedX, AutoState.savedY);
               "".length();
               "".length();
               if (((0x25 ^ 0x37 ^ (0xac ^ 0x82)) & (199 + 45 - 234 + 244 ^ 82 + 134 - 176 + 154 ^ -" ".length()))
                     != ((0xd5 ^ 0x81 ^ (0x24 ^ 0x2d)) & (0xbf ^ 0xb0 ^ (0x19 ^ 0x4b) ^ -" ".length()))) {
                  return;
               }
            } else {
               AutoState.savedX = Game.getPlayer().x;
               AutoState.savedY = Game.getPlayer().y;
            }

            sleep(500L);
            return;
         }

         AutoState.handler.tick();
         // Send the chat line at most once every 30 seconds
         if (isNonNegative(compareLong(System.currentTimeMillis() - this.startTime, 30000L))) {
            AutoState.chat("chao a. e dung day tu chieu");
            this.startTime = System.currentTimeMillis();
            return;
         }
      } else {
         goTo(targetMap, targetZone, TravelOptions.defaultRoute, TravelFlags.defaultFlag);
      }
   }

   public void init() {
      super.reset();
      // Fall back to a default spot when no position has been saved
      if (!notEqual(AutoState.savedMapId, config[0])
            || !notEqual(AutoState.savedX, config[0])
            || equal(AutoState.savedY, config[0])) {
         AutoState.savedMapId = (short) config[1];
         AutoState.savedX = config[2];
         AutoState.savedY = config[3];
      }

      targetMap = AutoState.savedMapId;
      targetZone = AutoState.savedZoneId;
      targetMapInfo = MapInfo.find(AutoState.savedMapId);
   }

   @Override
   public String toString() {
      return "Auto đứng chờ pk";
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConfig() {
      config = new int[5];
      config[0] = -1;
      config[1] = 70;
      config[2] = 1500;
      config[3] = 528;
      config[4] = 1;
   }

   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   public static void cinitclone() {
      initConfig();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * After this, init and onUpdate index a null array, so cinitclone must run again before either.
    */
   public static void clears() {
      config = null;
   }
}
