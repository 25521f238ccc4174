/*
 * Writes an array of strings as consecutive segments through Segments.state after a five-argument
 * encodeSegments call, with all positions drawn from a static table that initialize() fills. Every
 * member is static, so the table and the fields derived from it are shared by all callers.
 * initialize() must run before encodeSegments, because offsets stays null until then.
 */
package codec;

public class SegmentEncoder {
    // Table of small constants, filled by initOffsets().
    private static int[] offsets;

    private static int baseColor;
    private static int midColor;
    private static int darkColor;
    private static int brightColor;
    private static int whiteColor;
    private static int spacing;

    /**
     * Calling this before initialize() throws NullPointerException on offsets; sArray must be
     * non-null, and strings before index offsets[4] are skipped.
     */
    public static void encodeSegments(Sink sink, int count, int index, int width, int height, String[] sArray) {
        encodeSegments(count, index, width, height, sink);
        // The start position is index plus a table constant, less the length Segments.state
        // reports after the overload has run.
        int localIndex = index + offsets[18] - Segments.state.readLength();
        int stringIndex = offsets[4];
        while (stringIndex < sArray.length) {
            // This never changes inside the loop, so every string gets the same segment index;
            // with count 10 and width 7, 7 / 2 gives 3, so it is 13.
            int segIndex = count + width / offsets[5];
            Segments.state.writeSegment(sink, sArray[stringIndex], segIndex, localIndex, offsets[5]);
            // Each string starts where the previous write ended, so the segments lie back to back.
            localIndex += Segments.state.readLength();
            stringIndex++;
        }
    }

    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }

    private static void initOffsets() {
        // Every call allocates a new table, replacing any earlier one.
        offsets = new int[27];
        offsets[0] = 0x3;
        offsets[1] = 0x1;
        offsets[2] = 0x1A ^ 0x1F;
        offsets[3] = 0xC4 ^ 0xC0;
        offsets[4] = (0x1B ^ 0x53) & ~(0x1C ^ 0x54);
        offsets[5] = 0x2;
        offsets[6] = (157 + 156 - 199 + 62) ^ (73 + 18 - 51 + 147);
        offsets[7] = 0x9B ^ 0x91;
        offsets[8] = (79 + 73 - 0 + 2) ^ (91 + 23 + 18 + 53);
        offsets[9] = 0xF0 ^ 0xB7;
        offsets[10] = 0x888888;
        offsets[11] = 0x91 ^ 0xC0;
        offsets[12] = 0x41 ^ 0x5C;
        offsets[13] = 0xDA ^ 0xC1;
        offsets[14] = (0x52 ^ 0x15) + (0x4c ^ 0x46) + (0x29 ^ 0x1A) + 3;
        offsets[15] = (0xF4 ^ 0x83) ^ (0x77 ^ 0x6C);
        offsets[16] = 0x70 ^ 0x4A;
        offsets[17] = (0x5D ^ 0x51) ^ (0x03 ^ 0x39);
        offsets[18] = (2 + 78 - 44 + 97) ^ (32 + 112 - 133 + 134);
        offsets[19] = 0xD4D4D4;
        offsets[20] = 0x574949;
        offsets[21] = 0x642200;
        offsets[22] = 0x923200;
        offsets[23] = 0x3C1400;
        offsets[24] = 0xE84F00;
        offsets[25] = ~0 & 0xFFFFFF;
        offsets[26] = 0x29 ^ 0x31;
    }

    /**
     * Copies entries 21 to 26 into the named fields, so initOffsets must run first.
     */
    public static void initialize() {
        initOffsets();
        baseColor = offsets[21];
        midColor = offsets[22];
        darkColor = offsets[23];
        brightColor = offsets[24];
        whiteColor = offsets[25];
        spacing = offsets[26];
    }

}
