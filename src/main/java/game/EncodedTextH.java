/*
 * Holds one animated sprite: a position (first, third), a type code (second) and a frame number
 * (fourth), with fifth counting ticks. tick advances the frame at a rate set by the type, and
 * apply draws that frame from the sheet the type selects. Every number used comes from the shared
 * constants30 table, filled when the class loads; after clears empties it, constructing, drawing
 * or ticking throws NullPointerException until cinitclone refills it.
 */
package game;

public class EncodedTextH {
    private int first;
    private int second;
    private int third;
    public int fourth;
    private int fifth;
    /**
     * Eleven values: 0 to 5 at indexes 0 to 5, then 20, 33, 15, 14 and 8 at indexes 6 to 10.
     */
    private static int[] constants30;

    static {
        Static.regClass(92);
        cinitclone();
    }

    /**
     * Arguments set first, third and second in that order, so the type code comes last; the frame
     * and tick counts start at 0.
     */
    public EncodedTextH(int firstValue, int thirdValue, int secondValue) {
        fourth = constants30[0];
        fifth = constants30[0];
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants30 = null;
    }

    private static void initConstants() {
        constants30 = new int[0x0F ^ 0x04];
        constants30[0] = (0x21 ^ 0x21);
        constants30[1] = " ".length();
        constants30[2] = "  ".length();
        constants30[3] = "   ".length();
        constants30[4] = (0x11 ^ 0x15);
        constants30[5] = (0x0C ^ 0x09);
        constants30[6] = (0x30 ^ 0x24);
        constants30[7] = (0x61 ^ 0x40);
        constants30[8] = (0x3A ^ 0x35);
        constants30[9] = (0x2B ^ 0x25);
        constants30[10] = (0x1C ^ 0x14);
    }

    // Draws the current animation frame with the sprite layout for this type.
    public void apply(Renderer toApply) {
        // A type code outside 0 to 5 matches no branch and draws nothing.
        if (isZero(this.second)) {
            toApply.drawSprite(SpriteSheet.TINY_SHEET, constants30[0], this.fourth * constants30[3], constants30[3], constants30[3], constants30[0], this.first, this.third, constants30[0]);
        } else if (isEqual(this.second, constants30[1])) {
            toApply.drawSprite(SpriteSheet.SMALL_SHEET, constants30[0], this.fourth * constants30[6], constants30[6], constants30[6], constants30[0], this.first, this.third, constants30[7]);
        } else if (isEqual(this.second, constants30[2])) {
            // Types 2 to 5 draw shifted by 20 on first and 4 on third; here frame 3 gives offset
            // 45, followed by 14 and 15.
            toApply.drawSprite(SpriteSheet.LARGE_SHEET, constants30[0], this.fourth * constants30[8], constants30[9], constants30[8], constants30[0], this.first + constants30[6], this.third + constants30[4], constants30[6]);
        } else if (isEqual(this.second, constants30[3])) {
            // Shifting left by 3 multiplies by 8, matching the 8 by 8 size passed next, so frame 5
            // gives offset 40.
            toApply.drawSprite(SpriteSheet.SQUARE_SHEET, constants30[0], this.fourth << constants30[3], constants30[10], constants30[10], constants30[0], this.first + constants30[6], this.third + constants30[4], constants30[6]);
        } else if (isEqual(this.second, constants30[4])) {
            toApply.drawSprite(SpriteSheet.SECOND_SQUARE_SHEET, constants30[0], this.fourth << constants30[3], constants30[10], constants30[10], constants30[0], this.first + constants30[6], this.third + constants30[4], constants30[6]);
        } else if (isEqual(this.second, constants30[5])) {
            toApply.drawSprite(SpriteSheet.BIG_SQUARE_SHEET, constants30[0], this.fourth * constants30[9], constants30[9], constants30[9], constants30[0], this.first + constants30[6], this.third + constants30[4], constants30[6]);
        }
    }

    // Type 0 advances a frame on every tick; the other known types on every second tick.
    public void tick() {
        if (isEqual(this.second, constants30[1])) {
            this.fifth += constants30[1];
            // fourth rises on ticks 2, 4, 6 and so on.
            if (isZero(this.fifth % constants30[2])) {
                this.fourth += constants30[1];
                return;
            }
        } else if (isZero(this.second)) {
            this.fourth += constants30[1];
            return;
        } else if (!isNotEqual(this.second, constants30[2]) || !isNotEqual(this.second, constants30[3]) || !isNotEqual(this.second, constants30[4]) || isEqual(this.second, constants30[5])) {
            this.fifth += constants30[1];
            if (isZero(this.fifth % constants30[2])) {
                this.fourth += constants30[1];
            }
        }
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }
}
