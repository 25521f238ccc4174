package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

import app.TimeCode;
import app.codec2.SyncVector;
import app.codec6.Static;
import common.ConfigHolder;
import h.Texts;

/**
 * An item in a bag or list: its template, its options (ID 15 objects, each an option template
 * and a value), its upgrade level and its times.
 */
public class ResourceTable {
    private static int[] codes2;
    public ConfigHolder owner;
    public int slotIndex;
    public int rowIndex;
    public int pageIndex;
    public int lastCode;
    public boolean enabled;
    public int pageSize;
    public boolean isLoaded;
    public boolean isVisible;
    public int codeLimit;
    public int bufferSize;
    public long timeStamp;
    public boolean flipX;
    public SyncVector spriteSheet;
    public long lastUpdate;
    public int offsetX;
    public int frameCount;
    public int gridWidth;
    public Image icon;
    public int color;
    public boolean isPaused;
    public long startTime;
    public int scale;
    public Object sequence;
    public long elapsedTime = 0L;

    static {
        // Registration happens before cinitclone, so it precedes any other static setup of this
        // class.
        Static.regClass(108);
        cinitclone();
    }

    public ResourceTable() {
        startTime = 0L;
        // codes2 must be filled before any instance is built, because the constructor reads
        // codes2[0] and a null array throws NullPointerException.
        enabled = codes2[0] != 0;
        isLoaded = codes2[0] != 0;
        frameCount = codes2[0];
        lastUpdate = 0L;
    }

    // Returns the value of the first entry whose source id matches, or the fallback code.
    public int findCode() {
        // With no sprite sheet, the search is skipped and the fallback code is returned.
        if (isNotNull(spriteSheet)) {
            int i = codes2[0];
            while (isLessThan(i,
                    spriteSheet.size())) {
                TimeCode code;
                // Absent entries are skipped, and the scan stops at the first match, so later
                // duplicates are ignored.
                if (isNotNull(code = (TimeCode) spriteSheet.elementAt(i))
                        && isEqual(code.token.type,
                        codes2[38])) {
                    return code.millis;
                }
                i++;
                "".length();
                if (null != null) {
                    return (0x45 ^ 0x63 ^ (0xb8 ^ 0x9a) & ~(0xd ^ 0x2f))
                            & (129 + 3 - 123 + 154 ^ 52 + 86 - 8 + 3 ^ -" ".length());
                }
            }
        }
        // This is also reached for an empty list or when nothing matches.
        return codes2[39];
    }

    // Yields false only when all five checks pass.
    public boolean checkFlagsA() {
        // The && chain stops at the first failing check, so later checks are not called. The
        // chosen entry is ANDed with codes2[1], which is 1, so only its low bit decides the
        // result.
        return (((isNonZero(isStatusComplete() ? 1 : 0)
                && isNonZero(isKindInRange() ? 1 : 0)
                && isNonZero(isEnabled() ? 1 : 0)
                && isNonZero(isStatusFlagged() ? 1 : 0)
                && !isZero(isKindAccepted() ? 1 : 0)) ? codes2[0] : codes2[1]) & codes2[1]) != 0;
    }

    public String formatDate() {
        // A zero timestamp counts as unset and returns the placeholder text without building a
        // Calendar.
        if (isZero(compareLongs(timeStamp, 0L))) return Texts.unsetTime;
        Calendar cal = Calendar.getInstance();
        // A fixed offset zone has no daylight saving, so every date shifts by the same seven
        // hours.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        cal.setTime(new Date(timeStamp));
        int hr = cal.get(codes2[8]);
        int min = cal.get(codes2[9]);
        int day = cal.get(codes2[25]);
        // codes2[29] is 2, Calendar.MONTH, which counts from 0, so 1 is added; March gives 3.
        int month = cal.get(codes2[29]) + codes2[1];
        // codes2[1] is 1, which is Calendar.YEAR.
        int year = cal.get(codes2[1]);
        // Nothing is zero-padded, so 5 March 2024 at 09:05 prints as 5/3/2024 9h5'.
        return (String.valueOf(day) + "/" + month + "/" + year + " " + hr + "h" + min + "'");
    }

    // Fills the constant table used by the other members.
    private static void initCodes() {
        // Allocates a new table each call. It must run before any instance method.
        codes2 = new int[40];
        codes2[0] = (6 + 153 - 122 + 131 ^ 107 + 68 - 111 + 111) & (0x55 ^ 0x49 ^ (0x77 ^ 0x6c) ^ -" ".length());
        codes2[1] = " ".length();
        codes2[2] = 6 + 66 - 66 + 132 ^ 19 + 63 - -54 + 4;
        codes2[3] = 0x75 ^ 0x72;
        codes2[4] = 0x70 ^ 0x78;
        codes2[5] = 66 + 59 - 98 + 110 ^ 16 + 34 - -47 + 31;
        codes2[6] = 0x56 ^ 0x24 ^ (0x54 ^ 0x35);
        codes2[7] = "  ".length() ^ (0x3a ^ 0x32);
        codes2[8] = 0x48 ^ 0x3c ^ 7 + 62 - 58 + 116;
        codes2[9] = 0x74 ^ 6 ^ (0x4c ^ 0x32);
        codes2[10] = 0x38 ^ 0x35;
        codes2[11] = 0x64 ^ 0x28 ^ (0xd6 ^ 0x94);
        codes2[12] = 0x68 ^ 0x67;
        codes2[13] = 0x29 ^ 0x68 ^ (0x66 ^ 0x36);
        codes2[14] = 0xa3 ^ 0xb1;
        codes2[15] = 0x21 ^ 0x35;
        codes2[16] = 0xd ^ 0x54 ^ (0x6e ^ 0x22);
        codes2[17] = 0xd3 ^ 0xc5;
        codes2[18] = 0x42 ^ 1 ^ (9 ^ 0x5d);
        codes2[19] = 0x13 ^ 0x57 ^ (0 ^ 0x5c);
        codes2[20] = 0x76 ^ 0x6f;
        codes2[21] = 57 + 53 - 109 + 141 ^ 130 + 18 - 147 + 147;
        codes2[22] = 0xa0 ^ 0xb0;
        codes2[23] = "   ".length();
        codes2[24] = (0x1e ^ 0x27) + (0x39 ^ 0x2c) - (0xa8 ^ 0x9f) + (40 + 78 - 94 + 103);
        codes2[25] = 7 ^ 2;
        codes2[26] = 0x1c ^ 0x5c ^ (0x22 ^ 0x7f);
        codes2[27] = 0x45 ^ 0x59 ^ (0x53 ^ 0x6e);
        codes2[28] = 85 + 15 - 57 + 114 ^ 16 + 93 - 8 + 90;
        codes2[29] = "  ".length();
        codes2[30] = 0x56 ^ 0x31 ^ (6 ^ 0x65);
        codes2[31] = 0xe4 ^ 0xb4 ^ (0xb2 ^ 0xc5);
        codes2[32] = 0x9a ^ 0x81;
        codes2[33] = 191 + 137 - 133 + 25 ^ 20 + 51 - -34 + 87;
        codes2[34] = 0xf1 ^ 0xc6 ^ (0xa7 ^ 0xb0);
        codes2[35] = 0x60 ^ 0x2f ^ (0x6b ^ 0xc);
        codes2[36] = 0xc1 ^ 0x88 ^ (0x37 ^ 0x4c);
        codes2[37] = 0x2d ^ 0x11;
        codes2[38] = 0x5e ^ 0xb;
        codes2[39] = -" ".length();
    }

    public boolean checkFlagsB() {
        // True only when isEqual reports SharedState.mode equal to 1.
        return (((isEqual(SharedState.mode, codes2[1])) ? codes2[1] : codes2[0]) & codes2[1]) != 0;
    }

    // True when the own value is one of four codes.
    public boolean isFlagged() {
        int result;
        if (notEqual(bufferSize, codes2[25]) && notEqual(bufferSize, codes2[23]) && notEqual(bufferSize, codes2[30]) && !isEqual(bufferSize, codes2[31])) {
            result = codes2[0];
        } else {
            result = codes2[1];
            "".length();
            if (((0x54 ^ 0x1F) & ~(0x17 ^ 0x5C)) != 0) {
                return ((0xA4 ^ 0x8A) & ~(0x59 ^ 0x77) & 1) != 0;
            }
        }
        return (result & 1) != 0;
    }

    // True when SharedState.flags is one of four codes.
    public boolean isFlaggedAlt() {
        int result;
        if (notEqual(SharedState.flags, codes2[23]) && notEqual(SharedState.flags, codes2[25]) && notEqual(SharedState.flags, codes2[3]) && !isEqual(SharedState.flags, codes2[5])) {
            result = codes2[0];
        } else {
            result = codes2[1];
            "".length();
            if ("  ".length() < " ".length()) {
                return ((0x18 ^ 0x7B ^ (0x26 ^ 0x5F)) & (75 + 3 - -57 + 18 ^ 78 + 46 - 33 + 40 ^ -" ".length()) & 1) != 0;
            }
        }
        return (result & 1) != 0;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    // Formats the time left in the largest unit it reaches (month, week, day, hour, minute).
    public String formatDuration() {
        // A negative time returns the fixed negative text before any unit is tried.
        if (isLessThan(compareLongs(elapsedTime, 0L), codes2[0])) {
            return Texts.negative;
        }
        // Checks run from the largest unit down, so the first unit reached wins. 2592000 seconds is a
        // 30-day month, so 3,000,000,000 ms (3,000,000 s) prints "1" plus the month unit.
        if (isNonNegative(compareLongs(elapsedTime / 1000L, 2592000L))) {
            // Integer division truncates, so 59 days still shows as 1 month.
            return String.valueOf(new StringBuilder()
                        .append(elapsedTime / 1000L / 2592000L)
                        .append(" ")
                        .append(Texts.monthUnit));
        }
        // 604800 seconds is 7 days. This branch covers 7 to 29 days, e.g. 20 days shows as 2 weeks.
        if (isNonNegative(compareLongs(elapsedTime / 1000L, 604800L))) {
            return String.valueOf(new StringBuilder()
                        .append(elapsedTime / 1000L / 604800L)
                        .append(" ")
                        .append(Texts.weekUnit));
        }
        // 86400 seconds is one day. This branch covers 1 to 6 days.
        if (isNonNegative(compareLongs(elapsedTime / 1000L, 86400L))) {
            return String.valueOf(new StringBuilder()
                        .append(elapsedTime / 1000L / 86400L)
                        .append(" ")
                        .append(Texts.dayUnit));
        }
        if (isNonNegative(compareLongs(elapsedTime / 1000L, 3600L))) {
            return String.valueOf(new StringBuilder()
                        .append(elapsedTime / 1000L / 3600L)
                        .append(" ")
                        .append(Texts.hourUnit));
        }
        String s;
        if (isNonNegative(compareLongs(elapsedTime / 1000L, 60L))) {
            s = String.valueOf(new StringBuilder()
                        .append(elapsedTime / 1000L / 60L)
                        .append(" ")
                        .append(Texts.minuteUnit));
            "".length();
            if ((0x3D ^ 0x67 ^ (0x14 ^ 0x4A)) <= 0) {
                return null;
            }
        } else {
            // Anything under 60 seconds, including zero, yields an empty string rather than a unit.
            s = "";
        }
        return s;
    }

    public static void cinitclone() {
        initCodes();
    }

    public boolean hasElementInSlot(int slot) {
        if (isNotNull(spriteSheet)) {
            // The scan starts at the index held in codes2[0], which is not necessarily zero.
            int index = codes2[0];
            while (isLessThan(index, spriteSheet.size())) {
                TimeCode element;
                // Null entries are skipped, and the first element whose template matches ends the
                // scan.
                if (isNotNull(element = (TimeCode) spriteSheet.elementAt(index))
                        && isEqual(element.token.type, slot)) {
                    return codes2[1] != 0;
                }
                index++;
            }
        }
        // Reached when the list is null, empty, or holds no element for the slot.
        return codes2[0] != 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public boolean isStatusComplete() {
        int result;
        if (isEqual(slotIndex, codes2[11])) {
            result = codes2[1];
        } else {
            result = codes2[0];
        }
        // Only bit 0 of the chosen constant decides the answer, so codes2[1] and codes2[0] must
        // differ in that bit for the branches to differ.
        return (result & 1) != 0;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /** True when the template's type lies strictly between the two bounding constants. */
    public boolean isKindInRange() {
        int result;
        if (isLessThan(codes2[26], owner.type)
                && isLessThan(owner.type, codes2[27])) {
            result = codes2[1];
        } else {
            result = codes2[0];
        }
        return (result & 1) != 0;
    }

    public boolean matchesExpected() {
        int result;
        if (isEqual(findCode(), codeLimit)) {
            result = codes2[1];
        } else {
            result = codes2[0];
        }
        return (result & 1) != 0;
    }

    private static int compareLongs(long first, long second) {
        // Returns -1, 0 or 1; for example (3, 5) gives -1 and (5, 5) gives 0.
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public boolean isStatusFlagged() {
        int result;
        // Flagged exactly when the status equals codes2[3] or codes2[5].
        if (notEqual(slotIndex, codes2[3])
                && !isEqual(slotIndex, codes2[5])) {
            result = codes2[0];
        } else {
            result = codes2[1];
        }
        return (result & 1) != 0;
    }

    /** True when the template's type is zero or one of the accepted constants. */
    public boolean isKindAccepted() {
        int result;
        if (isNonZero(owner.type)
                && notEqual(owner.type, codes2[29])
                && notEqual(owner.type, codes2[30])
                && notEqual(owner.type, codes2[2])
                && !isEqual(owner.type, codes2[4])) {
            result = codes2[0];
        } else {
            result = codes2[1];
        }
        return (result & 1) != 0;
    }

    public boolean isSetA() {
        // The ternary yields codes2[1] or codes2[0] and only bit 0 is tested, so this returns true
        // only when codes2[1] is odd and codes2[0] is even.
        return ((isEqual(this.rowIndex, codes2[28]) ? codes2[1] : codes2[0]) & 1) != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public boolean isSetB() {
        return ((isEqual(this.rowIndex, codes2[12]) ? codes2[1] : codes2[0]) & 1) != 0;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    public int countMatches(int value) {
        int count = codes2[0];
        if (isNotNull(this.spriteSheet)) {
            for (int index = codes2[0]; isLessThan(index, this.spriteSheet.size()); ++index) {
                TimeCode item;
                // Null entries in the list are skipped and not counted.
                if (isNotNull(item = (TimeCode) this.spriteSheet.elementAt(index)) && isEqual(item.token.type, value)) {
                    ++count;
                }
            }
        }

        return count;
    }

    public boolean isSetC() {
        return ((isPositive(owner.type) && isAtMost(owner.type, codes2[12]) ? codes2[1] : codes2[0]) & 1) != 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    // Maps the template's level to a code by range.
    public int pickCode() {
        // Ranges are half-open: a level equal to codes2[15] falls in the second band, not the
        // first.
        if (isNonNegative(owner.flags) && isLessThan(owner.flags, codes2[15])) {
            return codes2[30];
        } else if (isAtLeast(owner.flags, codes2[15]) && isLessThan(owner.flags, codes2[35])) {
            return codes2[4];
        } else if (isAtLeast(owner.flags, codes2[35]) && isLessThan(owner.flags, codes2[36])) {
            return codes2[9];
        } else {
            // Any level outside every band gets codes2[22].
            return isAtLeast(owner.flags, codes2[36]) && isLessThan(owner.flags, codes2[37]) ? codes2[11] : codes2[22];
        }
    }

    public boolean isSetD() {
        return ((isEqual(this.rowIndex, codes2[34]) ? codes2[1] : codes2[0]) & 1) != 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    // Returns a copy of this item; the options are copied one by one.
    public ResourceTable copy() {
        ResourceTable copy;
        (copy = new ResourceTable()).owner = owner;
        // With no option list the copy keeps its own default list value instead of getting an
        // empty list.
        if (isNotNull(spriteSheet)) {
            copy.spriteSheet = new SyncVector();
            int index = codes2[0];
            while (isLessThan(index,
                    spriteSheet.size())) {
                TimeCode entry;
                (entry = new TimeCode()).token = ((TimeCode) spriteSheet.elementAt(index)).token;
                entry.millis = ((TimeCode) spriteSheet.elementAt(index)).millis;
                copy.spriteSheet.addElement(entry);
                index++;
                "".length();
                if (-" ".length() > 0) {
                    return null;
                }
            }
        }
        copy.slotIndex = slotIndex;
        copy.rowIndex = rowIndex;
        copy.pageIndex = pageIndex;
        copy.lastCode = lastCode;
        copy.pageSize = pageSize;
        copy.codeLimit = codeLimit;
        copy.bufferSize = bufferSize;
        copy.timeStamp = timeStamp;
        copy.offsetX = offsetX;
        copy.frameCount = frameCount;
        copy.gridWidth = gridWidth;
        copy.color = color;
        copy.scale = scale;
        return copy;
    }

    // Copies the item at the given level and scales each option's value by the change,
    // with a factor picked from the option's template id.
    public ResourceTable lookup(int code) {
        ResourceTable table = copy();
        table.isVisible = codes2[1] != 0;
        int delta;
        // Returns before anything moves when the level equals the current one, so option values
        // never change for a zero delta.
        if (isZero(delta = code - table.scale)) {
            return table;
        }
        table.scale = code;
        if (isNotNull(table.spriteSheet)) {
            // Starts at index codes2[0], so options before that index are never scaled.
            for (int i = codes2[0]; isLessThan(i, table.spriteSheet.size()); i++) {
                TimeCode entry = (TimeCode) table.spriteSheet.elementAt(i);
                // Each matched id picks one factor, and the earliest match decides which.
                if (notEqual(entry.token.type, codes2[2]) && notEqual(entry.token.type, codes2[3])) {
                    if (notEqual(entry.token.type, codes2[4]) && notEqual(entry.token.type, codes2[5])
                            && notEqual(entry.token.type, codes2[6])) {
                        if (notEqual(entry.token.type, codes2[7]) && notEqual(entry.token.type, codes2[8])
                                && notEqual(entry.token.type, codes2[9]) && notEqual(entry.token.type, codes2[10])
                                && notEqual(entry.token.type, codes2[11]) && notEqual(entry.token.type, codes2[12])
                                && notEqual(entry.token.type, codes2[13]) && notEqual(entry.token.type, codes2[14])
                                && notEqual(entry.token.type, codes2[15])) {
                            if (notEqual(entry.token.type, codes2[16]) && notEqual(entry.token.type, codes2[17])
                                    && notEqual(entry.token.type, codes2[18]) && notEqual(entry.token.type, codes2[19])
                                    && notEqual(entry.token.type, codes2[20]) && notEqual(entry.token.type, codes2[21])) {
                                // Options with none of the listed ids, and not the id in
                                // codes2[22], keep their value unchanged.
                                if (isEqual(entry.token.type, codes2[22])) {
                                    entry.millis += delta * codes2[23];
                                }
                            } else {
                                entry.millis += delta * codes2[24];
                            }
                        } else {
                            entry.millis += delta * codes2[25];
                        }
                    } else {
                        entry.millis += delta * codes2[7];
                    }
                } else {
                    entry.millis += delta * codes2[12];
                }
            }
        }
        return table;
    }

    // Picks one of two table entries depending on the shared mode and tests its lowest bit
    public boolean isEnabled() {
        return ((isEqual(SharedState.mode, codes2[28]) ? codes2[1] : codes2[0]) & 1) != 0;
    }

    public void clearCounter() {
        // The condition is converted to 1 or 0 before isNonZero sees it.
        if (isNonZero(isStatusFlagged() ? 1 : 0)) {
            lastUpdate = 0L;
        }
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    // Takes the second branch when the code matches any listed entry.
    public boolean checkCode() {
        int i;
        if (notEqual(lastCode, codes2[15])
                && notEqual(lastCode, codes2[16])
                && notEqual(lastCode, codes2[17])
                && notEqual(lastCode, codes2[18])
                && notEqual(lastCode, codes2[19])
                && notEqual(lastCode, codes2[20])
                && notEqual(lastCode, codes2[21])
                && notEqual(lastCode, codes2[32])
                && notEqual(lastCode, codes2[33])
                && notEqual(lastCode, codes2[26])
                && notEqual(lastCode, codes2[22])
                && notEqual(lastCode, codes2[13])
                && notEqual(lastCode, codes2[14])
                && notEqual(lastCode, codes2[6])
                && notEqual(lastCode, codes2[29])
                && notEqual(lastCode, codes2[2])
                && notEqual(lastCode, codes2[4])
                && !isEqual(lastCode, codes2[28])) {
            i = codes2[0];
        } else {
            i = codes2[1];
            "".length();
            // The mask below always evaluates to 0, so this branch never returns
            if (((" ".length() ^ (1 ^ 0x59)) & (0x25 ^ 0x21 ^ (0x4a ^ 0x17) ^ -" ".length())) > 0) {
                return ((141 + 13 - 97 + 125 ^ 43 + 42 - -17 + 40) & (0x52 ^ 0x14 ^ (0x6f ^ 0x11) ^ -" ".length()) & 1)
                        != 0;
            }
        }
        // Only bit 0 of the chosen constant decides the result.
        return (i & 1) != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * After this, every member fails on the null table until cinitclone runs again.
     */
    public static void clears() {
        codes2 = null;
    }
}
