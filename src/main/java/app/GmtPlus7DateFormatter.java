package app;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Formats timeMs in the fixed GMT+7 zone. Every member reads codes2, so initCodes must have run
 * first or they throw NullPointerException.
 */
public class GmtPlus7DateFormatter {
    private static int[] codes2;

    // Yields false only when every check passes and the last one does not.
    public boolean checkFlagsA() {
		// The && chain stops at the first failing check, so later flag getters are not called. The
		// chosen entry is ANDed with codes2[1], which is 1, so only its low bit decides the
		// result.
		return (((this.isSet(isReady() ? 1 : 0)
		&& this.isSet(isLoaded() ? 1 : 0)
		&& this.isSet(isEnabled() ? 1 : 0)
		&& this.isSet(isActive() ? 1 : 0)
		&& !this.isTrue(isBlocked() ? 1 : 0)) ? GmtPlus7DateFormatter.codes2[0] : GmtPlus7DateFormatter.codes2[1]) & GmtPlus7DateFormatter.codes2[1]) != 0;
	}

    public String formatDate() {		
		// A zero timestamp counts as unset and returns the placeholder text without building a
		// Calendar.
		if (this.isZero(this.compareLongs(timeMs, 0L))) return Texts.unsetTime;
		Calendar cal = Calendar.getInstance();
		// A fixed offset zone has no daylight saving, so every date shifts by the same seven
		// hours.
		cal.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		cal.setTime(new Date(this.timeMs));
		int hr = cal.get(GmtPlus7DateFormatter.codes2[8]);
		int min = cal.get(GmtPlus7DateFormatter.codes2[9]);
		int day = cal.get(GmtPlus7DateFormatter.codes2[25]);
		// codes2[29] is 2, Calendar.MONTH, which counts from 0, so 1 is added; March gives 3.
		int month = cal.get(GmtPlus7DateFormatter.codes2[29])+GmtPlus7DateFormatter.codes2[1];
		// codes2[1] is 1, which is Calendar.YEAR.
		int year = cal.get(GmtPlus7DateFormatter.codes2[1]);
		// Nothing is zero-padded, so 5 March 2024 at 09:05 prints as 5/3/2024 9h5'.
		return (String.valueOf(day)+"/"+month+"/"+year+" "+hr+"h"+min+"'");
	}

	// Fills the constant table used by the other members.
	private static void initCodes() {
		// Allocates a new table each call. It must run before any instance method.
		GmtPlus7DateFormatter.codes2 = new int[40];
		GmtPlus7DateFormatter.codes2[0] = (6 + 153 - 122 + 131 ^ 107 + 68 - 111 + 111) & (0x55 ^ 0x49 ^ (0x77 ^ 0x6c) ^ -" ".length());
		GmtPlus7DateFormatter.codes2[1] = " ".length();
		GmtPlus7DateFormatter.codes2[2] = 6 + 66 - 66 + 132 ^ 19 + 63 - -54 + 4;
		GmtPlus7DateFormatter.codes2[3] = 0x75 ^ 0x72;
		GmtPlus7DateFormatter.codes2[4] = 0x70 ^ 0x78;
		GmtPlus7DateFormatter.codes2[5] = 66 + 59 - 98 + 110 ^ 16 + 34 - -47 + 31;
		GmtPlus7DateFormatter.codes2[6] = 0x56 ^ 0x24 ^ (0x54 ^ 0x35);
		GmtPlus7DateFormatter.codes2[7] = "  ".length() ^ (0x3a ^ 0x32);
		GmtPlus7DateFormatter.codes2[8] = 0x48 ^ 0x3c ^ 7 + 62 - 58 + 116;
		GmtPlus7DateFormatter.codes2[9] = 0x74 ^ 6 ^ (0x4c ^ 0x32);
		GmtPlus7DateFormatter.codes2[10] = 0x38 ^ 0x35;
		GmtPlus7DateFormatter.codes2[11] = 0x64 ^ 0x28 ^ (0xd6 ^ 0x94);
		GmtPlus7DateFormatter.codes2[12] = 0x68 ^ 0x67;
		GmtPlus7DateFormatter.codes2[13] = 0x29 ^ 0x68 ^ (0x66 ^ 0x36);
		GmtPlus7DateFormatter.codes2[14] = 0xa3 ^ 0xb1;
		GmtPlus7DateFormatter.codes2[15] = 0x21 ^ 0x35;
		GmtPlus7DateFormatter.codes2[16] = 0xd ^ 0x54 ^ (0x6e ^ 0x22);
		GmtPlus7DateFormatter.codes2[17] = 0xd3 ^ 0xc5;
		GmtPlus7DateFormatter.codes2[18] = 0x42 ^ 1 ^ (9 ^ 0x5d);
		GmtPlus7DateFormatter.codes2[19] = 0x13 ^ 0x57 ^ (0 ^ 0x5c);
		GmtPlus7DateFormatter.codes2[20] = 0x76 ^ 0x6f;
		GmtPlus7DateFormatter.codes2[21] = 57 + 53 - 109 + 141 ^ 130 + 18 - 147 + 147;
		GmtPlus7DateFormatter.codes2[22] = 0xa0 ^ 0xb0;
		GmtPlus7DateFormatter.codes2[23] = "   ".length();
		GmtPlus7DateFormatter.codes2[24] = (0x1e ^ 0x27) + (0x39 ^ 0x2c) - (0xa8 ^ 0x9f) + (40 + 78 - 94 + 103);
		GmtPlus7DateFormatter.codes2[25] = 7 ^ 2;
		GmtPlus7DateFormatter.codes2[26] = 0x1c ^ 0x5c ^ (0x22 ^ 0x7f);
		GmtPlus7DateFormatter.codes2[27] = 0x45 ^ 0x59 ^ (0x53 ^ 0x6e);
		GmtPlus7DateFormatter.codes2[28] = 85 + 15 - 57 + 114 ^ 16 + 93 - 8 + 90;
		GmtPlus7DateFormatter.codes2[29] = "  ".length();
		GmtPlus7DateFormatter.codes2[30] = 0x56 ^ 0x31 ^ (6 ^ 0x65);
		GmtPlus7DateFormatter.codes2[31] = 0xe4 ^ 0xb4 ^ (0xb2 ^ 0xc5);
		GmtPlus7DateFormatter.codes2[32] = 0x9a ^ 0x81;
		GmtPlus7DateFormatter.codes2[33] = 191 + 137 - 133 + 25 ^ 20 + 51 - -34 + 87;
		GmtPlus7DateFormatter.codes2[34] = 0xf1 ^ 0xc6 ^ (0xa7 ^ 0xb0);
		GmtPlus7DateFormatter.codes2[35] = 0x60 ^ 0x2f ^ (0x6b ^ 0xc);
		GmtPlus7DateFormatter.codes2[36] = 0xc1 ^ 0x88 ^ (0x37 ^ 0x4c);
		GmtPlus7DateFormatter.codes2[37] = 0x2d ^ 0x11;
		GmtPlus7DateFormatter.codes2[38] = 0x5e ^ 0xb;
		GmtPlus7DateFormatter.codes2[39] = -" ".length();
	}

    public boolean checkFlagsB() {
		// True only when isEqual reports SharedState.mode equal to 1.
		return (((this.isEqual(SharedState.mode, GmtPlus7DateFormatter.codes2[1])) ? GmtPlus7DateFormatter.codes2[1] : GmtPlus7DateFormatter.codes2[0]) & GmtPlus7DateFormatter.codes2[1]) != 0;
	}

}
