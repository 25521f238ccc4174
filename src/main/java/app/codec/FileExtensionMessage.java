/*
 * Builds display text for a numbered file-extension entry. A message holds an index and an entry
 * taken from FileExtensionEntry.entries. format() passes the entry's template, "#" and the index
 * text to Utils.replace. describe() does the same, then, based on the entry's type code, may
 * append an inclusive range of width 50, 10, 5 or 3 that ends at the index. The static block fills
 * the table describe() reads, and clears() empties it again.
 */
package app.codec;

import app.codec7.Utils;
import app.codec6.Static;

@SuppressWarnings({"all"})
public class FileExtensionMessage {
    // The number given to the template, and the last number of any range that describe() appends.
    public int index;
    // The no-argument constructor leaves this null, so it must be assigned before format() or
    // describe() is called, or they throw NullPointerException.
    public FileExtensionEntry entry;
    public byte flags;

    static {
        Static.regClass(44);
        // Fills the constants table at class load, so the table is ready before any instance can
        // call describe().
        cinitclone();
    }

    // These comparison helpers are used only by describe(), to test the entry's type code against
    // slots in the table.
    private static boolean isNonZero(int value) {
        return (value != 0);
    }

    private static boolean notEquals(int left, int right) {
        return (left != right);
    }

    public FileExtensionMessage() {
    }

    // slot must be within FileExtensionEntry.entries bounds or the array access throws; value
    // becomes the number shown in the text.
    public FileExtensionMessage(int slot, int value) {
        this.index = value;
        this.entry = FileExtensionEntry.entries[slot];
    }

    // Returns the same base text that describe() builds, without any range added.
    public String format() {
        return Utils.replace(entry.template,
                    "#", String.valueOf(index));
    }

    private static boolean isEqual(int left, int right) {
        return (left == right);
    }

    /**
     * Builds the display text of this message; most entry types also show the
     * range that ends at the current index.
     */
    public String describe() {
        String text;
        // Types 0, 1 and 21-26 get a 50-wide range. Each nested test narrows to a smaller width.
        // Ranges are inclusive: start = index - width + 1, so index 120 gives "(71-120)".
        if (isNonZero(entry.type)
                && notEquals(entry.type, constants[0])
                && notEquals(entry.type, constants[1])
                && notEquals(entry.type, constants[2])
                && notEquals(entry.type, constants[3])
                && notEquals(entry.type, constants[4])
                && notEquals(entry.type, constants[5])
                && notEquals(entry.type, constants[6])) {
            // Types 6, 7, 8, 9 and 19 get a 10-wide range, so index 30 gives "(21-30)".
            if (notEquals(entry.type, constants[7])
                    && notEquals(entry.type, constants[8])
                    && notEquals(entry.type, constants[9])
                    && notEquals(entry.type, constants[10])
                    && notEquals(entry.type, constants[11])) {
                // Types 2-5, 10-15, 17, 18 and 20 get a 5-wide range, so index 12 gives "(8-12)".
                // Nothing clamps the start, so index 2 gives "(-2-2)".
                if (notEquals(entry.type, constants[12])
                        && notEquals(entry.type, constants[13])
                        && notEquals(entry.type, constants[14])
                        && notEquals(entry.type, constants[15])
                        && notEquals(entry.type, constants[16])
                        && notEquals(entry.type, constants[17])
                        && notEquals(entry.type, constants[18])
                        && notEquals(entry.type, constants[19])
                        && notEquals(entry.type, constants[20])
                        && notEquals(entry.type, constants[21])
                        && notEquals(entry.type, constants[22])
                        && notEquals(entry.type, constants[23])
                        && notEquals(entry.type, constants[24])) {
                    // Type 16 is the last type with a range, and it is 3 wide, so index 3 gives
                    // "(1-3)". Any other code, such as 27 or a negative value, falls to the else
                    // branch and shows only the template text.
                    if (isEqual(entry.type, constants[25])) {
                        int position = index - constants[13] + constants[0];
                        text = String.valueOf(new StringBuilder().append(Utils.replace(entry.template, "#", String.valueOf(index))).append(" (").append(position).append("-").append(index).append(")"));
                        "".length();
                        if (-" ".length() > (0x6f ^ 0x6b)) {
                            return null;
                        }
                    } else {
                        text = Utils.replace(entry.template, "#", String.valueOf(index));
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                } else {
                    int position = index - constants[15] + constants[0];
                    text = String.valueOf(new StringBuilder().append(Utils.replace(entry.template, "#", String.valueOf(index))).append(" (").append(position).append("-").append(index).append(")"));
                    "".length();
                    if (" ".length() != " ".length()) {
                        return null;
                    }
                }
            } else {
                int position = index - constants[16] + constants[0];
                text = String.valueOf(new StringBuilder().append(Utils.replace(entry.template, "#", String.valueOf(index))).append(" (").append(position).append("-").append(index).append(")"));
                "".length();
                if (null != null) {
                    return null;
                }
            }
        } else {
            int position = index - constants[26] + constants[0];
            text = String.valueOf(new StringBuilder().append(Utils.replace(entry.template, "#", String.valueOf(index))).append(" (").append(position).append("-").append(index).append(")"));
        }
        return text;
    }

    public static void cinitclone() {
        initConstants();
    }

    // After this, describe() throws NullPointerException on its first table read, on every branch,
    // until cinitclone() refills the table. format() does not read the table and still works.
    public static void clears() {
        constants = null;
    }

    // Entry type codes and range offsets used by describe()
    private static int[] constants;

    // Slot 0 holds 1, the offset that makes ranges inclusive. Slot 26 holds the width 50, slot 16
    // the width 10, slot 15 the width 5 and slot 13 the width 3. The other slots hold type codes.
    // Some slots serve both roles: slot 16 is also type 10's code, and slot 0 is also type 1's
    // code.
    private static void initConstants() {
        constants = new int[27];
        constants[0] = " ".length();
        constants[1] = 21;
        constants[2] = 22;
        constants[3] = 23;
        constants[4] = 24;
        constants[5] = 25;
        constants[6] = 26;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 19;
        constants[12] = "  ".length();
        constants[13] = "   ".length();
        constants[14] = 4;
        constants[15] = 5;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 14;
        constants[21] = 15;
        constants[22] = 17;
        constants[23] = 18;
        constants[24] = 20;
        constants[25] = 16;
        constants[26] = 50;
    }
}
