/*
 * Shows a text message in a bordered panel near the bottom of the screen, with up to three
 * optional action buttons and an optional icon above the text. Its layout constants sit in the
 * static table2, which the static initializer fills before any instance exists. The constructor
 * picks the side margin, init or prepare wraps the text and places the buttons, then paintSoftKeys
 * draws the panel from that state. init must run before painting, because parts stays null until
 * then. A positive offset counts down on each soft-key pass and closes the dialog.
 */
package app;

import app.codec4.AbstractCodec;
import app.codec5.ScaledGraphics;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Static;
import gui.BlockPainter;
import h.Texts;

public class StreamCodec extends AbstractCodec {
   /**
    * Side margin on each side of the panel; shifted left by one in layout to cover both sides.
    */
   private int key = table2[0];
   private static int[] table2;
   /**
    * Panel height: a fixed default, or one that grows with the number of wrapped lines.
    */
   private int shift;
   private String[] parts;
   /**
    * When set, the text moves down 8 pixels and an icon is drawn above it.
    */
   public boolean flag;
   /**
    * Countdown in soft-key passes; zero or less means the dialog never closes by itself.
    */
   public int offset;

   static {
      Static.regClass(45);
      cinitclone();
   }

   /**
    * Lays out the default message and makes this instance the current dialog, replacing any earlier
    * one.
    */
   public void prepare() {
      this.init(Texts.message, null, null, null);
      Game.currentDialog = this;
   }

   public static void cinitclone() {
      initTable();
   }

   /**
    * Given a center button, the left and right buttons sit further out from the screen middle than
    * when it is absent. Every button shares one row measured up from the bottom edge.
    */
   public void init(String text, Base64Codec source, Base64Codec target, Base64Codec first) {
      // Wrap the text to the screen width minus both margins and some padding
      this.parts = Fonts.main.split(text, Game.screenWidth - ((this.key << table2[3]) + table2[4]));
      this.leftAction = source;
      super.centerAction = target;
      this.rightAction = first;
      if (isNotNull(target)) {
         super.centerAction.x = Game.screenWidth / table2[5] - table2[6];
         super.centerAction.y = Game.screenHeight - table2[7];
         if (isNotNull(source)) {
            this.leftAction.x = Game.screenWidth / table2[5] - table2[8];
            this.leftAction.y = Game.screenHeight - table2[7];
         }

         if (isNotNull(first)) {
            this.rightAction.x = Game.screenWidth / table2[5] + table2[9];
            this.rightAction.y = Game.screenHeight - table2[7];
         }
      } else {
         if (isNotNull(source)) {
            this.leftAction.x = Game.screenWidth / table2[5] - table2[10];
            this.leftAction.y = Game.screenHeight - table2[7];
         }

         if (isNotNull(first)) {
            this.rightAction.x = Game.screenWidth / table2[5] + table2[2];
            this.rightAction.y = Game.screenHeight - table2[7];
         }
      }

      this.flag = table2[11] != 0;
      this.shift = table2[10];
      // Long messages replace the default height with line count times font height plus a
      // constant, so the panel fits the text.
      if (isAtLeast(this.parts.length, table2[12])) {
         this.shift = this.parts.length * Fonts.main.getHeight() + table2[13];
      }
   }

   public StreamCodec() {
      // Narrow screens get a smaller margin
      if (isLessOrEqual(Game.screenWidth, table2[1])) {
         this.key = table2[2];
      }
   }

   /**
    * Decrements by one per call and closes when the count reaches one: offset 3 becomes 2, then 1
    * on the next call, which closes the dialog and resets offset.
    */
   public void processSoftKeys() {
      // Counts down and closes once the counter runs out
      if (isPositive(this.offset)) {
         this.offset -= table2[3];
         if (isEqual(this.offset, table2[3])) {
            Game.closeDialog();
            this.offset = table2[11];
         }
      }

      super.processSoftKeys();
   }

   private static void initTable() {
      table2 = new int[16];
      table2[0] = (100 + 57 - 56 + 121) ^ (22 + 127 - 59 + 102);
      table2[1] = 107 + 39 - 81 + 111;
      table2[2] = 3 ^ (20 ^ 29);
      table2[3] = 1;
      table2[4] = 171 ^ 138 ^ 5 ^ 12;
      table2[5] = 2;
      table2[6] = (58 ^ 121) ^ (231 ^ 135);
      table2[7] = (85 + 67 - 116 + 109) ^ (64 + 109 - 120 + 86);
      table2[8] = (3 + 186 - 0 + 57) ^ (77 + 108 - 61 + 9);
      table2[9] = 23 ^ 58;
      table2[10] = (220 ^ 193) ^ (81 ^ 28);
      table2[11] = (142 ^ 190) & ~(107 ^ 91);
      table2[12] = (0 + 121 - 113 + 122) ^ (92 + 77 - 66 + 32);
      table2[13] = (105 ^ 90) ^ (172 ^ 139);
      table2[14] = 190 ^ 152;
      table2[15] = (91 + 39 - 69 + 84) ^ (48 + 15 - -49 + 45);
   }

   @Override
   public void paintSoftKeys(ScaledGraphics source) {
      // Panel top is measured up from the screen bottom, so a taller panel grows upward.
      int part = Game.screenHeight - this.shift - table2[14];
      BlockPainter.drawPanel(this.key, part, Game.screenWidth - (this.key << table2[3]), this.shift, source);
      // Vertically center the text block inside the panel
      part = part + (this.shift - this.parts.length * Fonts.main.getHeight()) / table2[5] - table2[5];
      if (isNotZero(this.flag ? 1 : 0)) {
         part += 8;
         int seed = Game.centerX;
         Game.drawIcon(seed, part - table2[15], source);
      }

      int j = table2[11];
      while (isLess(j, this.parts.length)) {
         Fonts.main.drawString(source, this.parts[j], Game.centerX, part, table2[5]);
         j++;
         part += Fonts.main.getHeight();
      }

      super.paintSoftKeys(source);
   }

   /**
    * Drops the table; after this, constructing, laying out or painting any instance throws a
    * NullPointerException.
    */
   public static void clears() {
      table2 = null;
   }

   private static boolean isNotZero(int value) {
      return value != 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }
}
