/*
 * Holds a table of integer codes and uses it in three ways: two boolean checks that each pick a
 * table entry and return its low bit, and a formatter that renders a stored timestamp in GMT+7.
 * isFlagged calls helper predicates for its flags, isReady compares Codes.checkValue with a table
 * entry, and formatDate reads both its Calendar field selectors and its month offset from the
 * table. The static table is shared by all instances, so initCodes must have run before any other
 * method.
 */
package app;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateCodes {

    /**
     * Shared lookup table filled only by initCodes; until then it is null, and every method that
     * indexes it throws NullPointerException.
     */
    private static int[] codes2;

    private static void initCodes() {
        // Allocates a fresh 40-entry array on each call, so calling this again replaces the table
        // rather than adding to it.
        DateCodes.codes2 = new int[40];
        DateCodes.codes2[0] = (6 + 153 - 122 + 131 ^ 107 + 68 - 111
                + 111)
                & (0x55 ^ 0x49 ^ (0x77 ^ 0x6C) ^ -" ".length());
        // Entry 1 is the length of a one-space string, which is 1; formatDate adds it to the month
        // and isReady compares against it.
        DateCodes.codes2[1] = " ".length();
        DateCodes.codes2[2] = 6 + 66 - 66 + 132 ^ 19 + 63 - -54 + 4;
        DateCodes.codes2[3] = 0x75 ^ 0x72;
        DateCodes.codes2[4] = 0x70 ^ 0x78;
        DateCodes.codes2[5] = 66 + 59 - 98 + 110 ^ 16 + 34 - -47 + 31;
        DateCodes.codes2[6] = 0x56 ^ 0x24 ^ (0x54 ^ 0x35);
        DateCodes.codes2[7] = "  ".length() ^ (0x3A ^ 0x32);
        DateCodes.codes2[8] = 0x48 ^ 0x3C ^ 7 + 62 - 58 + 116;
        DateCodes.codes2[9] = 0x74 ^ 6 ^ (0x4C ^ 0x32);
        DateCodes.codes2[10] = 0x38 ^ 0x35;
        DateCodes.codes2[11] = 0x64 ^ 0x28 ^ (0xD6 ^ 0x94);
        DateCodes.codes2[12] = 0x68 ^ 0x67;
        DateCodes.codes2[13] = 0x29 ^ 0x68 ^ (0x66 ^ 0x36);
        DateCodes.codes2[14] = 0xA3 ^ 0xB1;
        DateCodes.codes2[15] = 0x21 ^ 0x35;
        DateCodes.codes2[16] = 0xD ^ 0x54 ^ (0x6E ^ 0x22);
        DateCodes.codes2[17] = 0xD3 ^ 0xC5;
        DateCodes.codes2[18] = 0x42 ^ 1 ^ (9 ^ 0x5D);
        DateCodes.codes2[19] = 0x13 ^ 0x57 ^ (0 ^ 0x5C);
        DateCodes.codes2[20] = 0x76 ^ 0x6F;
        DateCodes.codes2[21] = 57 + 53 - 109 + 141 ^ 130 + 18 - 147
                + 147;
        DateCodes.codes2[22] = 0xA0 ^ 0xB0;
        DateCodes.codes2[23] = "   ".length();
        DateCodes.codes2[24] = (0x1E ^ 0x27) + (0x39 ^ 0x2C) - (0xA8 ^ 0x9F)
                + (40 + 78 - 94 + 103);
        DateCodes.codes2[25] = 7 ^ 2;
        DateCodes.codes2[26] = 0x1C ^ 0x5C ^ (0x22 ^ 0x7F);
        DateCodes.codes2[27] = 0x45 ^ 0x59 ^ (0x53 ^ 0x6E);
        DateCodes.codes2[28] = 85 + 15 - 57 + 114 ^ 16 + 93 - 8 + 90;
        DateCodes.codes2[29] = "  ".length();
        DateCodes.codes2[30] = 0x56 ^ 0x31 ^ (6 ^ 0x65);
        DateCodes.codes2[31] = 0xE4 ^ 0xB4 ^ (0xB2 ^ 0xC5);
        DateCodes.codes2[32] = 0x9A ^ 0x81;
        DateCodes.codes2[33] = 191 + 137 - 133 + 25 ^ 20 + 51 - -34 + 87;
        DateCodes.codes2[34] = 0xF1 ^ 0xC6 ^ (0xA7 ^ 0xB0);
        DateCodes.codes2[35] = 0x60 ^ 0x2F ^ (0x6B ^ 0xC);
        DateCodes.codes2[36] = 0xC1 ^ 0x88 ^ (0x37 ^ 0x4C);
        DateCodes.codes2[37] = 0x2D ^ 0x11;
        DateCodes.codes2[38] = 0x5E ^ 0xB;
        DateCodes.codes2[39] = -" ".length();
    }

    public boolean isFlagged() {
        int i;
        // Evaluates left to right and stops at the first failing test, so later flag getters are
        // not called once an earlier one fails.
        if (isSet(isFlagOne() ? 1 : 0)
                && isSet(isFlagTwo() ? 1 : 0)
                && isSet(isFlagThree() ? 1 : 0)
                && isSet(isFlagFour() ? 1 : 0)
                && !isZero(isFlagFive() ? 1 : 0)) {
            i = DateCodes.codes2[0];
        } else {
            i = DateCodes.codes2[1];
            "".length();
            if ("  ".length() <= 0) {
                return ((0x76 ^ 0x49 ^ (0x74 ^ 0x63)) & (0xCC ^ 0x87 ^ (0xA0 ^ 0xC3) ^ -" ".length()) & 1) != 0;
            }
        }
        // Only the lowest bit of the chosen table entry decides the result, so an even entry gives
        // false and an odd one gives true.
        return (i & 1) != 0;
    }

    public boolean isReady() {
        int i;
        // Selects entry 1 when the check matches and entry 0 otherwise, the reverse of the
        // selection order in isFlagged.
        if (equalsInt(Codes.checkValue,
                DateCodes.codes2[1])) {
            i = DateCodes.codes2[1];
            "".length();
            if (-" ".length() == (0x82 ^ 0x8B ^ (0x41 ^ 0x4C))) {
                return ((0x95 ^ 0x8B ^ (0x15 ^ 0x29)) & (102 + 68 - 49 + 42 ^ 68 + 10 - 26 + 77 ^ -" ".length()) & 1)
                        != 0;
            }
        } else {
            i = DateCodes.codes2[0];
        }
        return (i & 1) != 0;
    }

    // Formats the stored timestamp in GMT+7 as day/month/year hour'h'minute'
    public String formatDate() {
        // When comparing the timestamp with 0L yields zero, the fixed OtherPart.TEXT is returned
        // without building a Calendar.
        if (isZero(compareLong(this.timeMillis, 0L))) {
            return OtherPart.TEXT;
        }
        final Calendar instance;
        (instance = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
        instance.setTime(new Date(this.timeMillis));
        final int hour = instance.get(DateCodes.codes2[8]);
        final int minute = instance.get(DateCodes.codes2[9]);
        final int day = instance.get(DateCodes.codes2[25]);
        // Calendar months are zero-based
        final int month = instance.get(DateCodes.codes2[29]) + DateCodes.codes2[1];
        final int year = instance.get(DateCodes.codes2[1]);
        // Integers are appended without padding, so minute 9 prints as "9" and not "09".
        return String.valueOf(new StringBuilder().append(day).append("/").append(month).
                append("/").append(year).
                append(" ").append(hour).append("h").append(minute).append("'"));
    }
}
