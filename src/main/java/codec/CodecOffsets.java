package codec;

public class CodecOffsets {
    private static int[] offsets;

    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }

    private static void initOffsets() {
        // The array holds 27 entries, which covers indices 0 to 26; every index read below has to
        // stay inside that range.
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
     * This must run before writeStrings, because offsets stays null until initOffsets fills it.
     */
    public static void cinitclone() {
        initOffsets();
        brownColor = offsets[21];
        rustColor = offsets[22];
        darkBrownColor = offsets[23];
        orangeColor = offsets[24];
        whiteColor = offsets[25];
        size = offsets[26];
    }

    // Draws the box, then each line centred horizontally, one line height apart.
    public static void writeStrings(Sink sink,
            int x, int y, int width, int height, String[] lines) {
        writeStringsHelper(x,
                y, width, height, sink);
        // The first line is placed offsets[18] below y, minus one font advance, so that adding the
        // advance each pass lands each line one line height lower.
        int lineY = y + offsets[18]
                - Render.font.advance();
        // offsets[4] works out to 0, since 0x48 & ~0x48 clears every bit, so the loop starts at
        // the first line.
        int index = offsets[4];
        // An empty lines array draws only the box.
        while (isBelow(index, lines.length)) {
            // offsets[5] is 2, so x + width / 2 is the horizontal middle of the box; for example,
            // x=10 and width=100 give 60.
            Render.font.writeChunk(sink,
                    lines[index], x + width / offsets[5], lineY, offsets[5]);
            index++;
            lineY += Render.font.advance();
            "".length();
            if (null != null) {
                return;
            }
        }
    }

}
