/*
 * Formats a stored millisecond time as a day/month/year hour-minute string in the GMT+7 zone, and
 * answers two flag checks. All three methods draw constants from the shared static table codes2 by
 * index, so initCodes must have filled it first. The two flag methods each pick one table entry
 * and reduce it to its lowest bit.
 */
package app;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CodecDateFormatter {
    /**
     * Shared table of 40 ints, null until initCodes runs. Reading it earlier throws
     * NullPointerException.
     */
    private static int[] codes2;

    public boolean hasFlagsSet() {
        int result;
        // The result comes from codes2[0] only when isSet holds for the 1-or-0 of each of flagA
        // through flagD and isClear fails for flagE. Any other mix falls to codes2[1].
        if (isSet(flagA()
                ? 1 : 0)
                && isSet(flagB()
                ? 1 : 0)
                && isSet(flagC()
                ? 1 : 0)
                && isSet(flagD()
                ? 1 : 0)
                && !isClear(flagE()
                ? 1 : 0)) {
            result = codes2[0];
        } else {
            result = codes2[1];
            "".length();
            if ("  ".length() <= 0) {
                return ((0x76 ^ 0x49 ^ (0x74 ^ 0x63)) & (0xcc ^ 0x87 ^ (0xa0 ^ 0xc3) ^ -" ".length()) & 1) != 0;
            }
        }
        // Only the lowest bit of the chosen entry decides the boolean.
        return (result & 1) != 0;
    }

    public String formatDateTime() {
        // Comparing encodedTime with zero decides whether a date is built at all. When the check
        // fails, the shared fallback label is returned instead.
        if (!isNonZero(compareLongs(encodedTime,
                0L))) {
            return Decoder.fallbackLabel;
        }
        Calendar calendar;
        (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(encodedTime));
        // Calendar fields: hour of day, minute, day of month, zero-based month, year
        int hour = calendar.get(codes2[8]);
        int minute = calendar.get(codes2[9]);
        int day = calendar.get(codes2[25]);
        // Adding codes2[1], which is 1, turns the zero-based month into 1 to 12.
        int month = calendar.get(codes2[29]) + codes2[1];
        int year = calendar.get(codes2[1]);
        // No field is zero-padded, so 5 March 2021 at 9:05 prints as 5/3/2021 9h5'.
        return String.valueOf(new StringBuilder().append(day).append("/").append(month).append("/").append(year)
                .append(" ").append(hour).append("h").append(minute).append("'"));
    }

    private static void initCodes() {
        // A fresh array replaces the old one on each call, so rerunning this rebuilds the same
        // values.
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

    public boolean hasAlternateFlagsSet() {
        int result;
        // When Settings.mode matches codes2[1], the result is codes2[1], whose low bit is 1, so
        // the method returns true. Otherwise the low bit of codes2[0] decides.
        if (matches(Settings.mode,
                codes2[1])) {
            result = codes2[1];
            "".length();
            if (-" ".length() == (0x82 ^ 0x8b ^ (0x41 ^ 0x4c))) {
                return ((0x95 ^ 0x8b ^ (0x15 ^ 0x29)) & (102 + 68 - 49 + 42 ^ 68 + 10 - 26 + 77 ^ -" ".length()) & 1)
                        != 0;
            }
        } else {
            result = codes2[0];
        }
        return (result & 1) != 0;
    }
}
