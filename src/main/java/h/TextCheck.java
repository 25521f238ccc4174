package h;

public class TextCheck extends BaseCheck {

    private static int[] constants43;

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
