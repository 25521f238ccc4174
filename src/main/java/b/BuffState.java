/*
 * Periodically casts the auto-mode skill on one party member in range. It revives dead members or
 * buffs living ones, depending on two flags fixed at construction. update reads the shared
 * AutoMode skill and target lists, refills the target lists with the chosen character, then has
 * the Service singleton select and use the skill. It records the cast time so that the skill's
 * cooldown holds between casts.
 */
package b;

import game.World;

import game.PartyMember;

import game.Party;

import game.Player;

import app.codec7.TimedCheck;

import app.codec6.Service;

import app.codec6.Static;

import app.AutoMode;

import app.TaskBase;

public class BuffState
   extends TaskBase
{
   /**
    * When true, living party members may be targeted; it is set only by the constructor.
    */
   private boolean buffEnabled;
   /**
    * When true, dead party members may be targeted.
    */
   private boolean reviveEnabled;
   /** When the skill was last cast. */
   private long time = 0L;
   /**
    * Shared by all instances and filled by initConstants when the class loads; accept reads index
    * 2.
    */
   private static int[] constants;

   public BuffState(boolean buffEnabled, boolean reviveEnabled) {
      this.buffEnabled = buffEnabled;
      this.reviveEnabled = reviveEnabled;
   }

   /** Never done: it buffs and revives until it is turned off. */
   @Override
   public boolean accept(Player player) {
      // The result depends only on the static table, not on the player or on either flag.
      return constants[2] != 0;
   }

   /**
    * Once the selected skill has cooled down since the last cast, casts it on the first party
    * member within its range that needs it: a dead one when reviving, a living one when buffing.
    */
   @Override
   public void update(Player player, byte first, byte second) {
      TimedCheck skill = AutoMode.selectedSkill;
      // compareLongs returns -1 while the elapsed time is below cooldownTime, so the method
      // returns early; e.g. time 1000, now 1500, cooldown 800 gives 500 < 800.
      if (skill == null || isLess(compareLongs(System.currentTimeMillis() - time, skill.cooldownTime), 0)) {
         return;
      }
      // Members are tried in list order, and at most one cast happens per update.
      for (int i = 0; isLess(i, Party.members.size()); i++) {
         Player c = World.findChar(((PartyMember) Party.members.elementAt(i)).charId);
         // Range is checked on each axis separately; with range 3, offsets (2, 3) pass but (4, 0)
         // fail.
         if (isNotNull(c) && (c.dead ? reviveEnabled : buffEnabled)
               && isLessOrEqual(Math.abs(c.x - player.x), skill.getRange())
               && isLessOrEqual(Math.abs(c.y - player.y), skill.getRange())) {
            // These lists are shared with AutoMode, and emptying the mob list leaves this
            // character as the only target.
            AutoMode.targetMobs.removeAllElements();
            AutoMode.targetChars.removeAllElements();
            AutoMode.targetChars.addElement(c);
            Service.getInstance().selectSkill(skill.item.id);
            Service.getInstance().attack(AutoMode.targetMobs, AutoMode.targetChars, skill.item.type);
            // The time is stamped only after a cast, so a pass with no eligible member does not
            // start the cooldown.
            time = System.currentTimeMillis();
            return;
         }
      }
   }


   @Override
   public String toString() {
      // The label has three cases: both flags set, only revive set, and otherwise, which covers
      // buff only or neither.
      if (isNonZero(this.buffEnabled ? 1 : 0) && isNonZero(this.reviveEnabled ? 1 : 0)) {
         return "Buff HS Xa";
      }
      String s;
      if (isNonZero(this.reviveEnabled ? 1 : 0)) {
         s = "HSinh Xa";
         "".length();
         if (null != null) {
            return null;
         }
      } else {
         s = "Buff Xa";
      }
      return s;
   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   private static boolean isGreaterOrEqual(int i, int i1) {
      return i >= i1;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Compares the longs directly, avoiding an int cast of their difference.
    */
   private static int compareLongs(long l, long l1) {
      return l < l1 ? -1 : l == l1 ? 0 : 1;
   }

   private static boolean isNonPositive(int i) {
      return i <= 0;
   }

   // Fills the shared table of integer constants used by the class.
   private static void initConstants() {
      constants = new int[16];
      constants[0] = " ".length();
      constants[1] = 0x6e ^ 0 ^ (0x76 ^ 0x1e);
      constants[2] = (0xad ^ 0x8e ^ (0x6c ^ 0x12)) & (0x4d ^ 0x62 ^ (0xe6 ^ 0x94) ^ -" ".length());
      constants[3] = 0x8a ^ 0x9d ^ (0x3f ^ 0x2c);
      constants[4] = "  ".length();
      constants[5] = 32 + 177 - -12 + 16 ^ 81 + 157 - 123 + 59;
      constants[6] = 0x3c ^ 0x35 ^ (0xc2 ^ 0x83);
      constants[7] = 4 ^ 0x2b;
      constants[8] = 0xd3 ^ 0xb7;
      constants[9] = -" ".length();
      constants[10] = 0xb1 ^ 0xc0 ^ (3 ^ 0x77);
      constants[11] = ~0x165e & 0x175f;
      constants[12] = "   ".length();
      constants[13] = 0x9c ^ 0x82;
      constants[14] = 127 + 18 - 115 + 100 ^ 126 + 127 - 116 + 3;
      constants[15] = 0xb9 ^ 0xb4 ^ "  ".length();
   }

   private static boolean isNotEqual(int i, int i1) {
      return i != i1;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isGreater(int i, int i1) {
      return i > i1;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   private static boolean isLessOrEqual(int i, int i1) {
      return i <= i1;
   }

   static {
      // Runs once at class load, registering with Static before building the table.
      Static.regClass(126);
      cinitclone();
   }
}
