package codec;

// Static helpers that compare values against zero and against each other,
// plus the method that fills the shared int constant table.
public class IntConstants
        implements Component {

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotNegative(int value) {
        return value >= 0;
    }

    /**
     * Compares references only; equal but distinct objects give false.
     */
    private static boolean isSame(final Object o1, final Object o2) {
        return o1 == o2;
    }

    /**
     * Stays null until initConstants23 runs, so reading an entry before that throws
     * NullPointerException.
     */
    private static int[] constants23;

    /**
     * Each call builds a new array and replaces the field, so a reference taken from an earlier
     * call keeps the old array.
     */
    private static void initConstants23() {
        // The size 28 matches indices 0 to 27 set below; an extra entry needs a larger size or it
        // throws ArrayIndexOutOfBoundsException.
        constants23 = new int[28];
        constants23[0] = (0x12 ^ 0x3E) & ~(0x3C ^ 0x10);
        constants23[1] = 0x18 ^ 0x5F;
        constants23[2] = " ".length();
        constants23[3] = "   ".length();
        constants23[4] = 0xD ^ 0x5A ^ (0x51 ^ 0x3A);
        // In Java, + and - bind tighter than ^, so each side is summed first and the two sums are
        // then xored.
        constants23[5] = 48 + 11 - -35 + 68 ^ 53 + 125 - 73 + 65;
        constants23[6] = "  ".length();
        constants23[7] = 0x8E ^ 0xBC;
        constants23[8] = -" ".length();
        constants23[9] = 0x65 ^ 0x7E ^ (0x36 ^ 0x29);
        constants23[10] = 0x86 ^ 0x80;
        constants23[11] = 0x75 ^ 0x70;
        constants23[12] = 0xB2 ^ 0xBE;
        constants23[13] = 108 + 77 - 160 + 117 ^ 58 + 24 - 43 + 92;
        constants23[14] = -(~0x14A & 0x1D4B) & (~0x10 & 0x1FF8);
        constants23[15] = -(~0x4404 & 0x47EC);
        constants23[16] = 0xB8 ^ 0xAC;
        constants23[17] = 0x59 ^ 0x53;
        constants23[18] = -(0x72 ^ 0x52 ^ (0x66 ^ 0x4C));
        constants23[19] = 2 ^ 0x66;
        constants23[20] = 0x3F ^ 4 ^ (0xE ^ 0x3B);
        constants23[21] = 0x47 ^ 0x4E ^ (0xBF ^ 0xA1);
        constants23[22] = 0x33 ^ 0x3A;
        constants23[23] = -(0xA1 ^ 0xC5);
        constants23[24] = 0x8B ^ 0x84;
        constants23[25] = ~0x5000 & 0x7EE1;
        constants23[26] = -(~0x340A & 0x350B) & (~0x4010 & 0x6FF6);
        constants23[27] = ~0x1115 & 0x3FFD;
    }

}
