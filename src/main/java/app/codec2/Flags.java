/*
 * Tests whether a point held in size and limit falls within the Camera's visible rectangle and, if
 * it does, whether the shared player's state permits it. The static block registers the class and
 * fills the constants table, which field initializers, the constructor and isReady all read, so
 * clears(), which nulls that table, must come after every such use. Camera bounds and sharedState
 * are read at each call, so results follow their current values.
 */
package app.codec2;

import game.Camera;

import game.Player;

import app.codec6.Static;

public class Flags {
   private static int[] constants;
   public int size;
   public int limit;
   public int pending;
   /**
    * Runs before the constructor body, so the static block must already have filled the table.
    */
   public int defaultMask = Flags.constants[0];
   public byte mode;
   public static Player sharedState;

   static {
      Static.regClass(56);

      initStatics();
   }

   private static void initConstants() {
      constants = new int[4];
      Flags.constants[0] = (0x9A ^ 0x90 ^ (0xCB ^ 0xA0)) & (137 + 73 - 115 + 121 ^ 42 + 37 - -52 + 54 ^ -" ".length());
      Flags.constants[1] = 0x7D ^ 0x1 ^ (0x75 ^ 0x17);
      Flags.constants[2] = 0x11 ^ 0x19;
      Flags.constants[3] = " ".length();
   }

   /**
    * Size must lie in Camera.x to Camera.x + width and limit in Camera.y to Camera.y + height
    * + constants[1], both ends inclusive; outside either range the result is constants[0] != 0.
    */
   public boolean isReady() {
      if (lessThan(this.size, Camera.x)) {
         return (Flags.constants[0] != 0);
      }
      if (greaterThan(this.size, Camera.x + Camera.width)) {
         return (Flags.constants[0] != 0);
      }
      if (lessThan(this.limit, Camera.y)) {
         return (Flags.constants[0] != 0);
      }
      if (greaterThan(this.limit, Camera.y + Camera.height + Flags.constants[1])) {
         return (Flags.constants[0] != 0);
      }

      // A null sharedState takes the else branch, so it never dereferences state.
      int bool;
      // When the player's state equals constants[2], constants[0] is chosen; otherwise
      // constants[3].
      if (isNotNull(Flags.sharedState) && !notEqual(Flags.sharedState.state, Flags.constants[2])) {
         bool = Flags.constants[0];
      } else {
         bool = Flags.constants[3];
      }
      // Only the lowest bit of the chosen constant decides the result.
      return (bool & 1) != 0;
   }

   private static boolean lessThan(int value, int threshold) {
      return (value < threshold);
   }

   private static boolean isNotNull(Object value) {
      return (value != null);
   }

   private static boolean notEqual(int value, int target) {
      return (value != target);
   }

   private static boolean greaterThan(int value, int threshold) {
      return (value > threshold);
   }

   public static void initStatics() {
      initConstants();
   }

   public Flags(int width, int height) {
      // The cast keeps only the low eight bits of constants[0].
      this.mode = (byte) Flags.constants[0];
      this.size = width;
      this.limit = height;
   }

   public static void clears() {
      Flags.sharedState = null;
      Flags.constants = null;
   }

}
