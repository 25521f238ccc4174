/*
 * Runs one step of an automated hunting task each time update is called, reading every id and
 * threshold from a static int table that the class initializer fills. A character with no
 * hitpoints only sets the pause flag. While the character's task id matches and steps remain, it
 * travels to the target map, or, once there, attacks, picks up items and drinks potions. Any other
 * state reports the task done to the controller.
 */
package app.codec;

public class DanhHeo extends AutoTask {
   private static int[] constants49;

   public DanhHeo() {
      super.init();
   }

   @Override
   protected void update() {
      GameChar ref;
      // Checking hp first means a character with no hitpoints never attacks or travels.
      if (isNonPositive((ref = GameChar.getMyChar()).hp)) {
         AutoTask.setPaused(constants49[0] != 0);
         "".length();
         if (-" ".length() > -" ".length()) {
            return;
         }
      } else if (isEqual(ref.taskId, constants49[1])
            && isLess(ref.task.index, ref.task.steps.length - constants49[0])) {
         // Combat happens only on the target map; anywhere else goToMap is asked for that map
         // instead.
         if (isEqual(GameMap.mapId, constants49[2])) {
            attackMob(constants49[3], constants49[4]);
            pickUpItem(constants49[5]);
            // Mana is restored once it falls below maxMp divided by the divisor entry.
            if (isLess(GameChar.getMyChar().mp, GameChar.getMyChar().maxMp / constants49[6])) {
               GameChar.getMyChar().usePotion(constants49[7]);
               "".length();
            }

            // Multiplying before dividing keeps the fraction in integer math, since dividing a
            // numerator by a larger denominator first would give zero.
            if (isLess(GameChar.getMyChar().hp, GameChar.getMyChar().maxHp * constants49[8] / constants49[9])) {
               // The remaining time below is duration minus elapsed whole seconds, so duration 10
               // and startTime 9 seconds ago leaves 1.
               int now = (int)(System.currentTimeMillis() / 1000L);
               int i = constants49[10];

               // skip the potion while a matching effect still has at least two seconds left
               while (isLess(i, GameChar.getMyChar().effects.size())) {
                  Effect item;
                  if (isEqual((item = (Effect) GameChar.getMyChar().effects.elementAt(i)).template.id, constants49[11])
                        && isGreaterOrEqual(item.duration - (now - item.startTime), constants49[6])) {
                     return;
                  }

                  i++;
                  "".length();
                  if ((0x1a ^ 8 ^ (0x5e ^ 0x49)) == 0) {
                     return;
                  }
               }

               // Reached only after the whole effect list was scanned without a long-enough match.
               GameChar.getMyChar().usePotion(constants49[12]);
               "".length();
               return;
            }
         } else {
            goToMap(constants49[2], constants49[13], constants49[4], constants49[4]);
            "".length();
            if (-" ".length() != -" ".length()) {
               return;
            }
         }
      } else {
         // A different task id, or a task already at its last step, counts as finished.
         AutoController.onTaskDone();
      }

   }

   private static boolean isGreaterOrEqual(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isNonPositive(int var0) {
      return var0 <= 0;
   }

   /**
    * Must run before update reads the table; the static initializer does this through cinitclone.
    */
   private static void fillConstants() {
      constants49 = new int[14];
      constants49[0] = " ".length();
      constants49[1] = 0xd ^ 0x65 ^ (0x5f ^ 0x23);
      constants49[2] = "  ".length() ^ (0x4e ^ 6);
      constants49[3] = 0x24 ^ 0x70 ^ (0xb1 ^ 0xa0);
      constants49[4] = -" ".length();
      constants49[5] = 167 + 191 - 251 + 114;
      constants49[6] = "  ".length();
      constants49[7] = 0x1b ^ 0xa;
      constants49[8] = "   ".length();
      constants49[9] = 0x1b ^ 0x1f;
      constants49[10] = (0x32 ^ 0x75) & ~(0x58 ^ 0x1f);
      constants49[11] = 0xa5 ^ 0xb0;
      constants49[12] = 0x1f ^ 0x10 ^ (0x47 ^ 0x58);
      constants49[13] = -"  ".length();
   }

   static {
      Static.regClass(89);
      cinitclone();
   }

   @Override
   public String toString() {
      return "Đánh Heo";
   }

   public static void cinitclone() {
      fillConstants();
   }

   private static boolean isLess(int var0, int var1) {
      return var0 < var1;
   }

   /**
    * update needs cinitclone to run again after this.
    */
   public static void clears() {
      constants49 = null;
   }
}
