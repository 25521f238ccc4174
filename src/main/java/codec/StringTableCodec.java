/*
 * Draws a framed table of text rows onto a TextSink, taking every layout constant from the static
 * offsets table. initFields must run before encode, because it builds that table through
 * initOffsets and copies its last six entries into the mask and shift fields.
 */
package codec;

public class StringTableCodec {
    private static int[] offsets;
    private static int maskA, maskB, maskC, maskD, maskE, shiftBits;
    /**
     * Calling this before initFields fails with a NullPointerException at the first offsets read.
     * The frame is drawn first, so the text is written over it.
     */
    public static void encode(TextSink sink, int left, int top, int width, int height,
                                      String[] items) {
        // draw the surrounding frame of the table
        drawFrame(left, top, width, height, sink);
        // offset of the first text row, below the initial border strip
        int rowOff = top + offsets[18] - Table.cells.size();
        // Items before index offsets[4] are skipped. An empty items array draws only the frame.
        for (int idx = offsets[4]; isLessThan(idx, items.length); ++idx) {
            // print the cell text centered horizontally inside the cell
            String text = items[idx];
            // offsets[5] is the length of a two-character string, so tx is the horizontal middle
            // of the table. For example, left 10 and width 40 give 30.
            int tx = left + width / offsets[5];
            Table.cells.drawCentered(sink, text, tx, rowOff, offsets[5]);
            // Each row moves down by one cell height, so rows stack without overlapping.
            rowOff += Table.cells.size();
        }
    }
    private static boolean isLessThan(int a, int b) {
        return a < b;
    }
    /**
     * Each call replaces the whole array with a new 27-entry one.
     */
    private static void initOffsets() {
        offsets = new int[27];
        offsets[0] = "   ".length();
        offsets[1] = " ".length();
        offsets[2] = 0x1a ^ 0x1f;
        offsets[3] = 0xc4 ^ 0xc0;
        offsets[4] = (0x1b ^ 0x53) & ~(0x1c ^ 0x54);
        offsets[5] = "  ".length();
        offsets[6] = 157 + 156 - 199 + 62 ^ 73 + 18 - 51 + 147;
        offsets[7] = 0x91 ^ 0x9b;
        offsets[8] = 79 + 73 - 0 + 2 ^ 91 + 23 - -18 + 53;
        offsets[9] = 0xf0 ^ 0xb7;
        offsets[10] = ~0x1252 & 0x889ada;
        offsets[11] = 0x91 ^ 0xc0;
        offsets[12] = 0x41 ^ 0x5c;
        offsets[13] = 0xda ^ 0xc1;
        offsets[14] = (0x52 ^ 0x15) + (0x4c ^ 0x46) - -(0x29 ^ 0x1a) + "   ".length();
        offsets[15] = 0xf4 ^ 0x83 ^ (0x77 ^ 0x6c);
        offsets[16] = 0x4a ^ 0x70;
        offsets[17] = 0x5d ^ 0x51 ^ (3 ^ 0x39);
        offsets[18] = 2 + 78 - 44 + 97 ^ 32 + 112 - 133 + 134;
        offsets[19] = -(~0x70c0 & 0x73eb) & (~0x2801 & 0xd4ffff);
        offsets[20] = ~0x3480 & 0x577dc9;
        offsets[21] = -(~0x204 & 0x4fed) & (~0x13 & 0x646ffb);
        offsets[22] = -(~0x2202 & 0x636b) & (~0x887 & 0x927bef);
        offsets[23] = -(~0x1a2 & 0x4be6) & (~0x2194 & 0x3c7fd7);
        offsets[24] = -(~0x1f82 & 0x3ff2) & (~0x1000 & 0xe87f6f);
        offsets[25] = ~0 & 0xffffff;
        offsets[26] = 0x29 ^ 0x31;
    }
    /**
     * initOffsets must come first, since entries 21 to 26 are read right after it.
     */
    public static void initFields() {
        initOffsets();
        StringTableCodec.maskA = StringTableCodec.offsets[21];
        StringTableCodec.maskB = StringTableCodec.offsets[22];
        StringTableCodec.maskC = StringTableCodec.offsets[23];
        StringTableCodec.maskD = StringTableCodec.offsets[24];
        StringTableCodec.maskE = StringTableCodec.offsets[25];
        StringTableCodec.shiftBits = StringTableCodec.offsets[26];
    }
}
