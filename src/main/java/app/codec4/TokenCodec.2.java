/*
 * Runs a small animated effect in two modes, advanced by update() and drawn by paint(). The
 * three-argument constructor makes a single sprite that rises to a random height with a sideways
 * wiggle, then closes on a target unit until it reaches it or its timer runs out. The two-argument
 * constructor makes five pieces that drift upward while bouncing left and right inside a band
 * around the starting x. Both modes remove the object from Game.effects when finished, and every
 * tuning value comes from the static constants33 table, which must be filled before any instance
 * is built or updated.
 */
package app.codec4;

public class TokenCodec {
   private int[] directions;
   private int[] pieceX;
   private Unit target;
   private int timer;
   private int y;
   // Small constants used throughout, filled by initConstants()
   private static int[] constants33;
   private int[] pieceY;
   private int riseY;
   private int phase;
   // 1: rises, then homes in on the target; 2: scattered pieces drift upwards
   private int mode;
   private int originX;
   private int x;

   static {
      // Registers the class, then fills constants33 when the class loads so constructors can index
      // it straight away.
      Static.regClass(53);
      cinitclone();
   }

   public TokenCodec(int x, int y, Unit target) {
      this.x = x;
      this.y = y;
      this.originX = x;
      // constants33[0] is 40 and constants33[1] is 20, so riseY sits randomInt(40) + 20 above the
      // starting y.
      this.riseY = y - (MathUtil.randomInt(constants33[0]) + constants33[1]);
      // Both phase and mode start at 1, so update() begins with the rising phase of the homing
      // mode.
      this.phase = constants33[2];
      this.mode = constants33[2];
      this.target = target;
   }

   private static void initConstants() {
      // Index 2 is 1, 3 is 2, 4 is 5, 6 is 0, 7 is 10, 8 is -1, 9 is 3 and 12 is 4; the rest hold
      // limits and the two frames passed to drawSprite.
      constants33 = new int[16];
      constants33[0] = 55 ^ 31;
      constants33[1] = 100 ^ 112;
      constants33[2] = " ".length();
      constants33[3] = "  ".length();
      constants33[4] = 69 ^ 64;
      constants33[5] = -(~16660 & 24407) & (~24721 & 32767);
      constants33[6] = (65 ^ 1 ^ (137 ^ 129)) & (31 ^ 44 ^ (123 ^ 0) ^ -" ".length());
      constants33[7] = 10 + 107 - 115 + 131 ^ 128 + 7 - 73 + 81;
      constants33[8] = -" ".length();
      constants33[9] = "   ".length();
      constants33[10] = 33 ^ 69;
      constants33[11] = 100 ^ 84 ^ "  ".length();
      constants33[12] = 196 ^ 192;
      constants33[13] = -(2 ^ 30 ^ (81 ^ 72));
      constants33[14] = ~6756 & 8189;
      constants33[15] = ~4161 & 5595;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * In scatter mode pieceX, pieceY and directions are parallel arrays of five entries, one per
    * piece; x, y and target keep their defaults.
    */
   public TokenCodec(int x, int y) {
      this.phase = constants33[2];
      this.mode = constants33[3];
      this.originX = x;
      this.riseY = y;
      this.pieceX = new int[constants33[4]];
      this.pieceY = new int[constants33[4]];
      this.directions = new int[constants33[4]];
      this.timer = constants33[5];
      int i = constants33[6];

      while (lessThan(i, this.pieceX.length)) {
         // Each piece starts within 20 of x on either side and 10 above y.
         this.pieceX[i] = MathUtil.randomRange(x - constants33[1], x + constants33[1]);
         this.pieceY[i] = y - constants33[7];
         int direction;
         // Even indexes move right (+1) and odd ones left (-1), so of the five pieces three start
         // right and two left.
         if (isZero(i % constants33[3])) {
            direction = constants33[2];
            "".length();
            if (" ".length() < ((0x45 ^ 0x61) & ~(7 ^ 0x23))) {
               throw null;
            }
         } else {
            direction = constants33[8];
         }
         this.directions[i] = direction;
         i++;
         "".length();
         if ("  ".length() > "  ".length()) {
            throw null;
         }
      }

   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   public static void cinitclone() {
      initConstants();
   }

   public void update() {
      if (equal(this.mode, constants33[2])) {
         if (isNull(this.target)) {
            Game.effects.removeElement(this);
            "".length();
            return;
         }
         // Rising phase: y climbs 2 per call until it is at or above riseY, and x shifts by 1 -
         // ticks % 3, giving +1, 0 or -1 in turn. The timer is reset to 100 on every rising call,
         // so the homing countdown starts only once phase becomes 2.
         if (equal(this.phase, constants33[2])) {
            if (greaterThan(this.y, this.riseY)) {
               this.y -= constants33[3];
               this.x += constants33[2] - Clock.ticks % constants33[9];
               "".length();
               if ("  ".length() != "  ".length()) {
                  return;
               }
            } else {
               this.phase = constants33[3];
            }

            this.timer = constants33[10];
            return;
         }

         // Homing step: if the target is at least 50 away on both axes the effect covers a tenth
         // of the gap, otherwise a quarter; gaps of 80 and 60 move it 8 and 6, while a gap of 40
         // on a near axis moves it 10. Integer division gives no step for gaps under 10 or 4.
         this.timer -= constants33[2];
         if (greaterOrEqual(MathUtil.abs(this.target.x - this.x), constants33[11])
               && greaterOrEqual(MathUtil.abs(this.target.y - this.y), constants33[11])) {
            this.x += (this.target.x - this.x) / constants33[7];
            this.y += (this.target.y - this.y) / constants33[7];
            "".length();
            if (((0x8a ^ 0x95) & ~(0x8d ^ 0x92)) != ((0xb5 ^ 0xb9) & ~(0x2f ^ 0x23))) {
               return;
            }
         } else {
            this.x += (this.target.x - this.x) / constants33[12];
            this.y += (this.target.y - this.y) / constants33[12];
         }

         // The timer goes negative after 101 homing calls; the effect then sits on the target for
         // timer values -1 to -5 and is removed at -6.
         if (isNegative(this.timer)) {
            // Time is up: stick to the target's centre for a few more frames
            this.x = this.target.x;
            this.y = this.target.y - this.target.height / constants33[3];
            if (lessThan(this.timer, constants33[13])) {
               Game.effects.removeElement(this);
               "".length();
               return;
            }
         } else if (lessThan(MathUtil.abs(this.target.x - this.x), constants33[7])
               && lessThan(MathUtil.abs(this.target.y - this.y), constants33[7])) {
            // Before the timer runs out, arriving within 10 of the target on both axes ends the
            // effect.
            Game.effects.removeElement(this);
            "".length();
            return;
         }
      } else if (equal(this.mode, constants33[3])) {
         int i = constants33[6];

         while (lessThan(i, this.pieceX.length)) {
            // Each piece rises by ticks % 5, so its speed varies from 0 to 4 per call with the
            // clock.
            this.pieceY[i] -= Clock.ticks % constants33[4];
            if (equal(this.directions[i], constants33[8])) {
               this.pieceX[i] -= constants33[2];
               "".length();
               if (-" ".length() != -" ".length()) {
                  return;
               }
            } else {
               this.pieceX[i] += constants33[2];
            }

            // Turn around at the edges of the band around originX
            if (!greaterThan(this.pieceX[i], this.originX - constants33[1])
                  || greaterOrEqual(this.pieceX[i], this.originX + constants33[1])) {
               // Both edge tests are inclusive, so a piece at exactly originX - 20 or originX + 20
               // flips and then moves back inside.
               this.directions[i] = -this.directions[i];
            }

            if (isNegative(this.pieceY[i])) {
               // The whole effect goes as soon as any piece passes above y 0, yet the loop still
               // moves the remaining pieces this call.
               Game.effects.removeElement(this);
               "".length();
            }

            i++;
            "".length();
            if (null != null) {
               return;
            }
         }
      }

   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   public void paint(GraphicsContext g) {
      // Both modes alternate two frames by the clock: ticks % 5 of 3 or 4 picks constants33[14], 0
      // to 2 picks constants33[15].
      if (equal(this.mode, constants33[2])) {
         if (greaterThan(Clock.ticks % constants33[4], constants33[3])) {
            SpriteDrawer.drawSprite(g, constants33[14], this.x, this.y, constants33[6], constants33[9]);
            "".length();
            if (" ".length() <= 0) {
               return;
            }
         } else {
            SpriteDrawer.drawSprite(g, constants33[15], this.x, this.y, constants33[6], constants33[9]);
            "".length();
            if (-" ".length() > " ".length()) {
               return;
            }
         }
      } else {
         // Any mode other than 1 draws each scattered piece at its own position.
         int i = constants33[6];

         while (lessThan(i, this.pieceX.length)) {
            if (greaterThan(Clock.ticks % constants33[4], constants33[3])) {
               SpriteDrawer.drawSprite(g, constants33[14], this.pieceX[i], this.pieceY[i], constants33[6], constants33[9]);
               "".length();
               if (null != null) {
                  return;
               }
            } else {
               SpriteDrawer.drawSprite(g, constants33[15], this.pieceX[i], this.pieceY[i], constants33[6], constants33[9]);
            }

            i++;
            "".length();
            if (((0x9d ^ 0x88 ^ (0x3a ^ 0x13)) & (127 + 92 - 97 + 50 ^ 86 + 95 - 173 + 136 ^ -" ".length()))
                  > (0xf1 ^ 0xc3 ^ (6 ^ 0x30))) {
               return;
            }
         }
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
      // After this, constructors, update() and paint() need cinitclone() to refill the table
      // before use.
      constants33 = null;
   }
}
