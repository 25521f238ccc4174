/*
 * Holds one configuration record in public fields and checks its type byte against a static table
 * of bounds that is filled when the class loads. Both checks pick 1 or 0 from that table and test
 * the low bit. After clears() runs, cinitclone() must run again before either check.
 */
package common;

import app.codec6.Static;

public class ConfigHolder {
   /**
    * Slots 0, 3 and 4 hold the bounds 15, 23 and 25, and slots 1 and 2 hold the true and false
    * results.
    */
   private static int[] constants;
   public short id;
   public byte type;
   public byte subType;
   public String name;
   public String value;
   public byte flags;
   public short width;
   public short height;
   public boolean enabled;

   static {
      Static.regClass(93);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   public ConfigHolder(short id, byte type, byte subType, String name, String value, byte flags, short width, short height, boolean enabled) {
      this.id = id;
      this.type = type;
      this.subType = subType;
      this.name = name;
      this.value = value;
      this.flags = flags;
      this.width = width;
      this.height = height;
      this.enabled = enabled;
   }

   // True when the type lies in [constants[0]'s lower bound 0, constants[0]].
   public boolean isBasicType() {
      int result;
      // Type 15 gives true, and -1 or 16 give false.
      if(isNonNegative(this.type) && isAtMost(this.type, constants[0])) {
         result = constants[1];
      } else {
         result = constants[2];
      }
      return (result & 1) != 0;
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   // True when the type lies in [constants[3], constants[4]].
   public boolean isSpecialType() {
      int result;
      // Both bounds are inclusive, so types 23 to 25 give true and 22 or 26 give false.
      if(isAtLeast(this.type, constants[3]) && isAtMost(this.type, constants[4])) {
         result = constants[1];
      } else {
         result = constants[2];
      }
      return (result & 1) != 0;
   }

   private static boolean isAtMost(int value, int bound) {
      return value <= bound;
   }

   private static void initConstants() {
      // A new array is built on each call, so calling cinitclone() after clears() restores the
      // table.
      constants = new int[5];
      constants[0] = 15;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = 23;
      constants[4] = 25;
   }
}
