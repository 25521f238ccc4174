/*
 * Keeps left, center and right soft-key actions and links them to key input. keyPressed turns a
 * device key code into a slot of Game.keyHeld and Game.keyPressed, processSoftKeys reads those
 * slots or touch state to run the matching action, and paintSoftKeys draws the bar. All of this
 * indexes the static constants38 table, so that table must be filled before any instance method
 * runs.
 */
package app.codec4;

import app.codec5.ScaledGraphics;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Static;
import game.FullScreenHelper;
import gui.BlockPainter;

public abstract class AbstractCodec {
   /**
    * A null action means that soft key has no action, and processSoftKeys skips it.
    */
   public Base64Codec centerAction;
   public Base64Codec leftAction;
   public Base64Codec rightAction;
   /**
    * Index table shared by all instances: slots 4, 5 and 6 are the right, left and center key
    * slots, slot 2 reads as true, and slot 7 is the value stored in touchedSoftKey.
    */
   private static int[] constants38;

   static {
      Static.regClass(28);
      // Filled at class load so instances can index the table at once.
      cinitclone();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Translation is undone and the clip widened so that state left by earlier drawing cannot shift
    * or cut off the keys; the bar is drawn before the labels so they land on top of it.
    */
   public void paintSoftKeys(ScaledGraphics g) {
      // undo any translation and restore the full-screen clip before drawing
      g.translate(-g.getTranslateX(),
            -g.getTranslateY());
      g.setClip(constants38[0],
            constants38[0],
            Game.screenWidth,
            Game.screenHeight);
      BlockPainter.drawSoftKeyBar(g);
      BlockPainter.drawSoftKeys(g,
            leftAction,
            centerAction,
            rightAction);
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   // maps a device key code onto its key slot and marks that slot as down and pressed
   public void keyPressed(int keyCode) {
      int key = keyCode;
      // A key equal to this first code skips every check and falls through to the slot 1 writes at
      // the end.
      if (notEqual(key, -(0x65 ^ 0x42))) {
         if (!notEqual(key, -(0x3d ^ 0x1b))) {
            // Both arrays are set: held records that the key is down, while processSoftKeys reads
            // and clears the pressed flag.
            Game.keyHeld[constants38[3]] = constants38[2]
                  != 0;
            Game.keyPressed[constants38[3]] = constants38[2]
                  != 0;
            return;
         }
         if (!notEqual(key, -(0x63 ^ 0x75))) {
            Game.keyHeld[constants38[4]] = constants38[2]
                  != 0;
            Game.keyPressed[constants38[4]] = constants38[2]
                  != 0;
            return;
         }
         if (!notEqual(key, -(0x95 ^ 0x80))) {
            Game.keyHeld[constants38[5]] = constants38[2]
                  != 0;
            Game.keyPressed[constants38[5]] = constants38[2]
                  != 0;
            return;
         }
         // Slots 4 and 5 can each be reached from two different codes, so either code fires the
         // same soft key.
         if (!notEqual(key, -(0x37 ^ 0x30))) {
            Game.keyHeld[constants38[4]] = constants38[2]
                  != 0;
            Game.keyPressed[constants38[4]] = constants38[2]
                  != 0;
            return;
         }
         if (!notEqual(key, -(0x96 ^ 0x90))) {
            Game.keyHeld[constants38[5]] = constants38[2]
                  != 0;
            Game.keyPressed[constants38[5]] = constants38[2]
                  != 0;
            return;
         }
         if (!notEqual(key, -(0x92 ^ 0x97))) {
            Game.keyHeld[constants38[6]] = constants38[2]
                  != 0;
            Game.keyPressed[constants38[6]] = constants38[2]
                  != 0;
            return;
         }
         // Key -2 fails this test and falls through to slot 1, key -1 goes to slot 3, and the code
         // tested next goes to slot 6, the center key.
         if (notEqual(key, -"  ".length())) {
            if (notEqual(key, -" ".length())) {
               if (notEqual(key, 0x4d ^ 0x47)) {
                  "".length();
                  if (null != null) {
                     return;
                  }
                  // Any key code not matched above returns here and leaves both arrays unchanged.
                  return;
               }
               Game.keyHeld[constants38[6]] = constants38[2]
                     != 0;
               Game.keyPressed[constants38[6]] = constants38[2]
                     != 0;
               return;
            }
            Game.keyHeld[constants38[3]] = constants38[2]
                  != 0;
            Game.keyPressed[constants38[3]] = constants38[2]
                  != 0;
            return;
         }
      }
      // Reached only for the first code or for -2.
      Game.keyHeld[constants38[1]] = constants38[2]
            != 0;
      Game.keyPressed[constants38[1]] = constants38[2]
            != 0;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   /**
    * Rebuilds the table, so it can be called again after clears() before instances are used.
    */
   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // runs each soft key action whose key was pressed or which was tapped
   public void processSoftKeys() {
      if (notNull(centerAction)
            && (!isZero(Game.keyPressed[constants38[6]]
            ? 1 : 0)
            || isNonZero(FullScreenHelper.isKeyTouched(centerAction)
            ? 1 : 0))) {
         // The pressed flag and pointer state are cleared before the action runs, and
         // touchedSoftKey is set to -1 both before and after it.
         Game.keyPressed[constants38[6]] = constants38[0]
               != 0;
         Game.pointerClicked = constants38[0]
               != 0;
         FullScreenHelper.touchedSoftKey = constants38[7];
         Game.pointerDown = constants38[0]
               != 0;
         if (notNull(centerAction)) {
            centerAction.performAction();
         }
         FullScreenHelper.touchedSoftKey = constants38[7];
      }
      if (notNull(leftAction)
            && (!isZero(Game.keyPressed[constants38[5]]
            ? 1 : 0)
            || isNonZero(FullScreenHelper.isKeyTouched(leftAction)
            ? 1 : 0))) {
         Game.keyPressed[constants38[5]] = constants38[0]
               != 0;
         Game.pointerClicked = constants38[0]
               != 0;
         FullScreenHelper.touchedSoftKey = constants38[7];
         Game.pointerDown = constants38[0]
               != 0;
         if (notNull(leftAction)) {
            leftAction.performAction();
         }
         FullScreenHelper.touchedSoftKey = constants38[7];
      }
      if (notNull(rightAction)
            && (!isZero(Game.keyPressed[constants38[4]]
            ? 1 : 0)
            || isNonZero(FullScreenHelper.isKeyTouched(rightAction)
            ? 1 : 0))) {
         Game.keyPressed[constants38[4]] = constants38[0]
               != 0;
         Game.pointerClicked = constants38[0]
               != 0;
         Game.pointerDown = constants38[0]
               != 0;
         FullScreenHelper.touchedSoftKey = constants38[7];
         if (notNull(rightAction)) {
            rightAction.performAction();
         }
         FullScreenHelper.touchedSoftKey = constants38[7];
      }
      // Clears all key and pointer input left from this pass so it cannot be read again.
      Game.resetKeys();
      Game.resetPointer();
   }

   private static void initConstants() {
      constants38 = new int[8];
      constants38[0] = (176 + 59 - 136 + 105 ^ 175 + 168 - 251 + 104)
            & (36 + 91 - 39 + 42 ^ 57 + 131 - 149 + 99 ^ -" ".length());
      constants38[1] = 0x36 ^ 0x3e;
      // Equals 1, so the "!= 0" tests in keyPressed yield true.
      constants38[2] = " ".length();
      constants38[3] = "  ".length();
      constants38[4] = 0x8a ^ 0x87;
      constants38[5] = 0x62 ^ 0x41 ^ (0x52 ^ 0x7d);
      constants38[6] = 0x63 ^ 0x66;
      // Equals -1.
      constants38[7] = -" ".length();
   }

   /**
    * After this, instance methods index a null table and throw NullPointerException until
    * cinitclone() runs.
    */
   public static void clears() {
      constants38 = null;
   }
}
