package codec;

/**
 * Entries built here are stored in the list shared through the inherited static entries
 * collection, not in this class.
 */
public class CodeTableBuilder
        extends CodeEntryList {
    private static int[] codeTable;

    public static void register(int index,
                                int offset, boolean flag, short shift, int base, int step, int limit,
                                EntryHandler handler) {
        // shift is not passed to the constructor; it goes into the inherited static lastShort, so
        // each register call overwrites the value left by the previous one.
        lastShort = shift;
        // Entries are appended in call order, and nothing checks for an index that is already
        // registered.
        CodeEntryList.entries.addElement(new CodeTableBuilder(index,
                offset, flag, base, step, limit, handler));
    }

    /**
     * Zero counts as non-negative here.
     */
    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    // Fills the constant table used by the other parts of this class.
    private static void initCodeTable() {
        // codeTable stays null until this method runs; each run replaces it with a new array sized
        // for indices 0 to 72.
        codeTable = new int[73];
        codeTable[0] = 0x3A ^ 0x48 ^ (0x75 ^ 0x0D);
        codeTable[1] = ~0x7C68 & 0x7D68;
        // Lengths of fixed strings evaluate to constant small integers.
        codeTable[2] = " ".length();
        codeTable[3] = (0x57 ^ 0x06 ^ (0xD2 ^ 0xB1)) & (0xBE ^ 0xBB
                ^ (0x08 ^ 0x3F) ^ -" ".length());
        codeTable[4] = 0x7D ^ 0x27;
        codeTable[5] = "   ".length();
        codeTable[6] = (0x6A ^ 0x23) + (0x68 ^ 0x45) - -(0x28 ^ 0x59) + (0x84 ^ 0x8D);
        codeTable[7] = -(~0x69 & 0x7AED) & (~0x40 & 0x7BEF);
        codeTable[8] = 36 + 179 - 214 + 179;
        codeTable[9] = 1 ^ 0x65;
        codeTable[10] = "  ".length();
        // Java's additive operators bind tighter than ^, so each sum is evaluated fully before the
        // two sums are XORed; the same holds for lines 13, 22, 32, 35 and 50.
        codeTable[11] = 152 + 54 - 110 + 70 ^ 26 + 76 - 61 + 107;
        codeTable[12] = 0x54 ^ 0x51;
        codeTable[13] = 102 + 120 - 212 + 139 ^ 16 + 105 - -11 + 7;
        codeTable[14] = 0x6B ^ 0x6F;
        codeTable[15] = 0x29 ^ 0x39;
        codeTable[16] = " ".length() ^ (0x29 ^ 0x14);
        codeTable[17] = ~0x435B & 0x535B;
        codeTable[18] = 0x6F ^ 0x60;
        // Parenthesised XORs are evaluated first, then the additions and subtraction run left to
        // right.
        codeTable[19] = -(80 + 173 - 73 + 0);
        codeTable[20] = -(~0x7201 & 0x7FFB) & (~0x5006 & 0x7DFF);
        codeTable[21] = -(~0x40C6 & 0x7BE7) & (~0xD2 & 0x3FF2);
        codeTable[22] = 85 + 149 - 65 + 1 ^ 161 + 45 - 198 + 156;
        codeTable[23] = 2 ^ 5;
        codeTable[24] = 0x14 ^ 0x66;
        codeTable[25] = ~0x60EC & 0x65FF;
        codeTable[26] = ~0x7880 & 0x7D9B;
        codeTable[27] = 0x10 ^ 0x63;
        codeTable[28] = 0x17 ^ 3;
        codeTable[29] = -(~0x2276 & 0x7A77) & (~0x2214 & 0x7F77);
        codeTable[30] = 0xE0 ^ 0xAA ^ (0xC1 ^ 0x83);
        codeTable[31] = ~0xA19 & 0xF7D;
        codeTable[32] = 138 + 150 - 242 + 120 ^ 34 + 72 - 21 + 85;
        codeTable[33] = -(~0x41E2 & 0x73E3) & (~0x4000 & 0x7766);
        codeTable[34] = 0x63 ^ 0x17;
        codeTable[35] = 105 + 147 - 122 + 34 ^ 157 + 18 - 133 + 139;
        codeTable[36] = -(~0x47E2 & 0x7FEB) & (~0x4280 & 0x7FFF);
        codeTable[37] = ~0x3083 & 0x35FB;
        codeTable[38] = -(~0x6538 & 0x773F) & (~0x2000 & 0x377F);
        codeTable[39] = ~0x2A04 & 0x2F7E;
        codeTable[40] = (0x57 ^ 0x58) + (0x8E ^ 0xA6) - -(0x2E ^ 0x7F) + "   ".length();
        codeTable[41] = ~0x480C & 0x4DBF;
        codeTable[42] = -(~0x5296 & 0x7A97) & (~0x1040 & 0x3DF5);
        codeTable[43] = (0xC3 ^ 0xAB) + (0x54 ^ 0x35) - (0xFB ^ 0x8D) + (0x8A ^ 0xB7);
        codeTable[44] = 63 + 88 - 74 + 86;
        codeTable[45] = 0x9B ^ 0x8C;
        codeTable[46] = 0x3A ^ 0x25;
        codeTable[47] = 0xB7 ^ 0x9E ^ (0x54 ^ 0x64);
        codeTable[48] = 0x69 ^ 0x6F;
        codeTable[49] = 0x40 ^ 0x49;
        codeTable[50] = 77 + 109 - 131 + 105 ^ 88 + 166 - 186 + 103;
        codeTable[51] = 0x19 ^ 0x14;
        codeTable[52] = 0x07 ^ 0x15;
        codeTable[53] = 0xA7 ^ 0xB4;
        codeTable[54] = 0x4E ^ 0x5B;
        codeTable[55] = 0xEA ^ 0xC6 ^ (0x9F ^ 0xA5);
        codeTable[56] = 0x54 ^ 0x4C;
        codeTable[57] = 0x8E ^ 0x93 ^ (0xFF ^ 0xC7);
        codeTable[58] = 0x68 ^ 0x03 ^ (0x11 ^ 0x4E);
        codeTable[59] = 0x95 ^ 0xC2 ^ (0x22 ^ 0x3E);
        codeTable[60] = 0x57 ^ 0x3E;
        codeTable[61] = 35 + 15 - 0 + 77;
        codeTable[62] = (0xAB ^ 0xB7) + (72 + 121 - 184 + 125) - (0xE5
                ^ 0x9D) + (0x24 ^ 0x40);
        codeTable[63] = (0x87 ^ 0x8A) + (136 + 26 - 140 + 128) - (0x0A
                ^ 0x4A) + (0x7C ^ 0x3E);
        codeTable[64] = 18 + 57 - -53 + 67;
        codeTable[65] = 19 + 182 - 75 + 91;
        codeTable[66] = 34 + 89 - 57 + 73 + (0x97 ^ 0x89) - (0x2C ^ 0x21) + (0x3A ^ 0x76);
        codeTable[67] = (0x07 ^ 0x3A) + (137 + 97 - 101 + 65) - (0x15
                ^ 0x36) + (0x66 ^ 0x79);
        // The negated string length is a negative int, so the & keeps only the bits it shares with
        // the masked constant.
        codeTable[68] = -"   ".length() & (~0x5660 & 0x577F);
        codeTable[69] = ~0x5288 & 0x53BB;
        codeTable[70] = ~0x6E28 & 0x6F6A;
        codeTable[71] = ~0x1A00 & 0x1B59;
        codeTable[72] = ~0x6081 & 0x61F3;
    }
}
