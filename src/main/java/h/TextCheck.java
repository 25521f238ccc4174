package h;

public class TextCheck extends BaseCheck {

    private static int[] constants43;

    private static void initConstants() {
        constants43 = new int[32];
        constants43[0] = -"  ".length();
        constants43[1] = (0x64 ^ 0x1D ^ (0xE1 ^ 0xBB)) & (70 + 7 - 41 + 143 ^ 53 + 85 - 81 + 87 ^ -" ".length());
        constants43[2] = 0x10 ^ 0x78 ^ (0xBD ^ 0xC6);
        constants43[3] = 3 ^ 0x13;
        constants43[4] = 55 + 103 - 34 + 24 ^ 109 + 17 - 0 + 7;
        constants43[5] = 0x52 ^ 0x43 ^ (0x67 ^ 0x6C);
        constants43[6] = 0xBB ^ 0xBD;
        constants43[7] = " ".length();
        constants43[8] = 197 + 212 - 356 + 173 ^ 117 + 128 - 111 + 30;
        constants43[9] = 0xAC ^ 0xB7;
        constants43[10] = 0x48 ^ 0x60 ^ (0x50 ^ 0x5E);
        constants43[11] = 0x17 ^ 0x73;
        constants43[12] = "  ".length();
        constants43[13] = 29 + 90 - 92 + 196;
        constants43[14] = 0xA1 ^ 0xA5;
        constants43[15] = 0x83 ^ 0xAF ^ (0xAB ^ 0xB5);
        constants43[16] = 0xDB ^ 0x98;
        constants43[17] = 0xB8 ^ 0xA9 ^ (0xDC ^ 0x85);
        constants43[18] = 0x24 ^ 0x3B;
        constants43[19] = 0x5A ^ 0x55;
        constants43[20] = 21 + 113 - -7 + 15 ^ 117 + 27 - 84 + 106;
        constants43[21] = 0x77 ^ 0x70;
        constants43[22] = "   ".length();
        constants43[23] = 0x82 ^ 0x9B;
        constants43[24] = 0x47 ^ 0x65;
        constants43[25] = 0x6C ^ 0x52 ^ (0xA ^ 0x1F);
        constants43[26] = 0xB1 ^ 0xBF;
        constants43[27] = 0x82 ^ 0x87;
        constants43[28] = 0x6D ^ 0x73;
        constants43[29] = -" ".length();
        constants43[30] = 0x3A ^ 0x25 ^ "  ".length();
        constants43[31] = (0x26 ^ 0x61) & ~(0xFC ^ 0xBB) ^ (0x3C ^ 0x29);
    }

    public TextCheck(final int position) {
        super.initBase();
        this.position = position;
        this.limitA = TextCheck.constants43[0];
        this.limitB = TextCheck.constants43[1];
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean check(Input input) {
        if (!isEqual(input.kind, TextCheck.constants43[2])) {
            if (compareLess(input.kind, TextCheck.constants43[3]) && compareLess(input.kind, TextCheck.constants43[4])) {
                if (!isEqual(input.kind, TextCheck.constants43[5])) {
                    if (!isSet(input.isFlagged() ? 1 : 0)) {
                        if (!isSet(input.isMarked() ? 1 : 0)) {
                            if (!isEqual(input.kind, TextCheck.constants43[9])) {
                                return TextCheck.constants43[7] != 0;
                            }
                            if (!compareLess(input.category, TextCheck.constants43[10])
                                    || !isClear(input.title.startsWith("Vật phẩm sự kiện") ? 1 : 0)
                                    || isSet(input.title.startsWith("Vật phẩm Sự kiện") ? 1 : 0)) {
                                return TextCheck.constants43[1] != 0;
                            }
                            if (isSet(input.label.startsWith("Sách võ công") ? 1 : 0)) {
                                if (isEqual(input.value, TextCheck.constants43[11])) {
                                    return TextCheck.constants43[7] != 0;
                                }
                                return TextCheck.constants43[1] != 0;
                            }
                            return TextCheck.constants43[7] != 0;
                        } else {
                            return TextCheck.constants43[1] != 0;
                        }
                    } else {
                        int n;
                        if (hasBit(input.value, TextCheck.constants43[8])) {
                            n = TextCheck.constants43[7];
                            "".length();
                            if ((71 + 101 - 125 + 97 ^ 107 + 48 - 83 + 76) < ((0x49 ^ 0x1E ^ (0xB4 ^ 0xAA)) & (0x9D ^ 0xAA ^ (0x2F ^ 0x51) ^ -" ".length()))) {
                                return ((10 + 101 - 103 + 134 ^ 13 + 184 - 190 + 180) & (0xF3 ^ 0xAD ^ (0xA9 ^ 0xC2) ^ -" ".length()) & 1) != 0;
                            }
                        } else {
                            n = TextCheck.constants43[1];
                        }
                        return (n & 1) != 0;
                    }
                } else {
                    int n2;
                    if (hasBit(input.value, TextCheck.constants43[6])) {
                        n2 = TextCheck.constants43[7];
                        "".length();
                        if (" ".length() <= 0) {
                            return ((0x3B ^ 0x24 ^ (0x38 ^ 0x79)) & (0x52 ^ 0x56 ^ (0x17 ^ 0x4D) ^ -" ".length()) & 1) != 0;
                        }
                    } else {
                        n2 = TextCheck.constants43[1];
                    }
                    return (n2 & 1) != 0;
                }
            } else {
                return TextCheck.constants43[1] != 0;
            }
        } else {
            return TextCheck.constants43[1] != 0;
        }
    }
}
