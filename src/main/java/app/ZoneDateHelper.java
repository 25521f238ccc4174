/*
 * Formats a stored reference time as a day/month/year hour-minute string in the GMT+7 zone, and
 * answers two boolean checks: one over a chain of step predicates and one over AppState.status.
 * All three public methods read their Calendar field indices and result flags from the shared
 * static code_java table, so initCodes must fill it before any of them runs. Each boolean check
 * turns a chosen table entry into true or false by its lowest bit.
 */
package app;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ZoneDateHelper {
    // Table of int constants used throughout the class, filled by initCodes()
    private static int[] code_java;

    public boolean checkFlags() {
        int flag;
        // The && chain stops at the first failing step, so later step predicates are not
        // evaluated; the fifth step is tested through a negated isFlagClear rather than toFlag.
        if (toFlag(isStepOne() ? 1 : 0)
                && toFlag(isStepTwo() ? 1 : 0)
                && toFlag(isStepThree() ? 1 : 0)
                && toFlag(isStepFour() ? 1 : 0)
                && !isFlagClear(isStepFive() ? 1 : 0)) {
            flag = code_java[0];
        } else {
            // code_java[1] is 1, the length of a one-space string, so any failing step makes the
            // method return true; the passing case depends on the low bit of code_java[0].
            flag = code_java[1];
            "".length();
            if ("  ".length() <= 0) {
                return ((0x76 ^ 0x49 ^ (0x74 ^ 0x63)) & (0xcc ^ 0x87 ^ (0xa0 ^ 0xc3) ^ -" ".length()) & 1) != 0;
            }
        }
        return (flag & 1) != 0;
    }

    public String formatDate() {
        // A referenceTime that compares as zero through compareLong and isNonZero is reported as
        // Texts.NO_DATE instead of being formatted.
        if (!isNonZero(compareLong(referenceTime, 0L))) return Texts.NO_DATE;
        Calendar cal = Calendar.getInstance();
        // The zone is fixed, so the output does not depend on the default zone of the machine
        // running it.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        cal.setTime(new Date(referenceTime));

        int time = cal.get(code_java[8]);
        int minutes = cal.get(code_java[9]);
        int day = cal.get(code_java[25]);
        // code_java[29] is 2, which is Calendar.MONTH and counts from 0, so adding code_java[1]
        // gives a 1-based month; code_java[1] also serves as Calendar.YEAR on the next line.
        int month = cal.get(code_java[29]) + (code_java[1]);
        int year = cal.get(code_java[1]);

        StringBuilder sb = new StringBuilder();
        // Fields are appended without padding, so seven minutes prints as 7' rather than 07'.
        sb.append(day).append("/").append(month).append("/").append(year)
                .append(" ").append(time).append("h").append(minutes).append("'");
        return String.valueOf(sb);
    }

    /**
     * Builds the 40-entry table from constant expressions and must run before the public methods,
     * which otherwise index a null array.
     */
    private static void initCodes() {
        code_java = new int[40];
        code_java[0] = (6 + 153 - 122 + 131 ^ 107 + 68 - 111 + 111) & (0x55 ^ 0x49 ^ (0x77 ^ 0x6c) ^ -" ".length());
        code_java[1] = " ".length();
        code_java[2] = 6 + 66 - 66 + 132 ^ 19 + 63 - -54 + 4;
        code_java[3] = 0x75 ^ 0x72;
        code_java[4] = 0x70 ^ 0x78;
        code_java[5] = 66 + 59 - 98 + 110 ^ 16 + 34 - -47 + 31;
        code_java[6] = 0x56 ^ 0x24 ^ (0x54 ^ 0x35);
        code_java[7] = "  ".length() ^ (0x3a ^ 0x32);
        code_java[8] = 0x48 ^ 0x3c ^ 7 + 62 - 58 + 116;
        code_java[9] = 0x74 ^ 6 ^ (0x4c ^ 0x32);
        code_java[10] = 0x38 ^ 0x35;
        code_java[11] = 0x64 ^ 0x28 ^ (0xd6 ^ 0x94);
        code_java[12] = 0x68 ^ 0x67;
        code_java[13] = 0x29 ^ 0x68 ^ (0x66 ^ 0x36);
        code_java[14] = 0xa3 ^ 0xb1;
        code_java[15] = 0x21 ^ 0x35;
        code_java[16] = 0xd ^ 0x54 ^ (0x6e ^ 0x22);
        code_java[17] = 0xd3 ^ 0xc5;
        code_java[18] = 0x42 ^ 1 ^ (9 ^ 0x5d);
        code_java[19] = 0x13 ^ 0x57 ^ (0 ^ 0x5c);
        code_java[20] = 0x76 ^ 0x6f;
        code_java[21] = 57 + 53 - 109 + 141 ^ 130 + 18 - 147 + 147;
        code_java[22] = 0xa0 ^ 0xb0;
        code_java[23] = "   ".length();
        code_java[24] = (0x1e ^ 0x27) + (0x39 ^ 0x2c) - (0xa8 ^ 0x9f) + (40 + 78 - 94 + 103);
        code_java[25] = 7 ^ 2;
        code_java[26] = 0x1c ^ 0x5c ^ (0x22 ^ 0x7f);
        code_java[27] = 0x45 ^ 0x59 ^ (0x53 ^ 0x6e);
        code_java[28] = 85 + 15 - 57 + 114 ^ 16 + 93 - 8 + 90;
        code_java[29] = "  ".length();
        code_java[30] = 0x56 ^ 0x31 ^ (6 ^ 0x65);
        code_java[31] = 0xe4 ^ 0xb4 ^ (0xb2 ^ 0xc5);
        code_java[32] = 0x9a ^ 0x81;
        code_java[33] = 191 + 137 - 133 + 25 ^ 20 + 51 - -34 + 87;
        code_java[34] = 0xf1 ^ 0xc6 ^ (0xa7 ^ 0xb0);
        code_java[35] = 0x60 ^ 0x2f ^ (0x6b ^ 0xc);
        code_java[36] = 0xc1 ^ 0x88 ^ (0x37 ^ 0x4c);
        code_java[37] = 0x2d ^ 0x11;
        code_java[38] = 0x5e ^ 0xb;
        code_java[39] = -" ".length();
    }

    public boolean checkState() {
        int flag;
        // When status equals code_java[1] the result is the low bit of 1, which is true; otherwise
        // it follows the low bit of code_java[0].
        if (isEqual(AppState.status, code_java[1])) {
            flag = code_java[1];
            "".length();
            if (-" ".length() == (0x82 ^ 0x8b ^ (0x41 ^ 0x4c))) {
                return ((0x95 ^ 0x8b ^ (0x15 ^ 0x29)) & (102 + 68 - 49 + 42 ^ 68 + 10 - 26 + 77 ^ -" ".length()) & 1)
                        != 0;
            }
        } else {
            flag = code_java[0];
        }
        return (flag & 1) != 0;
    }
}
