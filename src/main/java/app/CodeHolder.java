/*
 * Builds a record pairing a code value with a row index, offset, text, width and an encoded-text
 * flag. A static seven-entry table, filled when the class loads, supplies codeValue, which the
 * constructor picks by codeId. clears() drops the table and cinitclone() rebuilds it, so the table
 * must be built before any constructor call with ids 0 to 6.
 */
package app;

import app.codec6.Static;

public class CodeHolder {
    public int codeValue;
    /**
     * Indexed by codeId 0 to 6; it is null after clears() until cinitclone() runs again.
     */
    private static int[] codeTable;
    public int flags;
    public int width;
    public String textValue;
    public int rowIndex;
    public int offset;
    public boolean encodedText;

    // Picks codeValue from the code table for code ids 0..6; other ids leave it unset.
    public CodeHolder(int codeId, int rowIndex, int offset, String textValue, int width, boolean encodedText) {
        // Each level passes only when codeId differs. For example, codeId 3 passes the checks for
        // 0, 1 and 2, fails at 3 and stores codeTable[3], which is 643. An id above 6 or below 0
        // passes all seven checks and leaves codeValue at its default of 0.
        if (differs(codeId, 0)) {
            if (differs(codeId, 1)) {
                if (differs(codeId, 2)) {
                    if (differs(codeId, 3)) {
                        if (differs(codeId, 4)) {
                            if (differs(codeId, 5)) {
                                if (differs(codeId, 6)) {
                                    "".length();
                                    if (-4 > 0) {
                                        throw null;
                                    }
                                } else {
                                    this.codeValue = CodeHolder.codeTable[6];
                                }
                            } else {
                                this.codeValue = CodeHolder.codeTable[5];

                                "".length();
                                if (null != null) {
                                    throw null;
                                }
                            }
                        } else {
                            this.codeValue = CodeHolder.codeTable[4];

                            "".length();
                            if (1 < -1) {
                                throw null;
                            }
                        }
                    } else {
                        this.codeValue = CodeHolder.codeTable[3];

                        "".length();
                        if (3 <= 2) {
                            throw null;
                        }
                    }
                } else {
                    this.codeValue = CodeHolder.codeTable[2];

                    "".length();
                    if (2 == 0) {
                        throw null;
                    }
                }
            } else {
                this.codeValue = CodeHolder.codeTable[1];

                "".length();
                if (0 <= -1) {
                    throw null;
                }
            }
        } else {
            this.codeValue = CodeHolder.codeTable[0];

            "".length();
            if (1 < 1) {
                throw null;
            }
        }
        // These fields are set from the arguments whatever codeId was.
        this.rowIndex = rowIndex;
        this.offset = offset;
        this.textValue = textValue;
        this.width = width;
        this.encodedText = encodedText;
    }

    /**
     * Public way to rebuild the table, for example after clears().
     */
    public static void cinitclone() {
        initCodeTable();
    }

    private static void initCodeTable() {
        // A fresh array is made on every call, so any array held from an earlier call is not
        // changed.
        CodeHolder.codeTable = new int[7];
        CodeHolder.codeTable[0] = 647;
        CodeHolder.codeTable[1] = 1182;
        CodeHolder.codeTable[2] = 1181;
        CodeHolder.codeTable[3] = 643;
        CodeHolder.codeTable[4] = 645;
        CodeHolder.codeTable[5] = 676;
        CodeHolder.codeTable[6] = 1119;
    }

    private static boolean differs(int first, int second) {
        return first != second;
    }

    /**
     * Leaves every field at its default: codeValue 0, textValue null and encodedText false.
     */
    public CodeHolder() {
    }

    public static void clears() {
        CodeHolder.codeTable = null;
    }

    static {
        // Runs before the table is filled, while the class initializes.
        Static.regClass(95);
        cinitclone();
    }
}
