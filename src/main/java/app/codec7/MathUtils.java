/*
 * Integer math and small helpers shared through static state: a lookup table built at class load
 * and read by sin and cos, derived tables built by fillTables for arcTan2, iterative integer
 * square roots, random numbers, string splitting, resource opening, a point-in-rectangle test and
 * a countdown formatter. Every index and limit used by the table code comes from constants39, so
 * initConstants must run before anything else reads it; cinitclone does that and then builds
 * shortTable. fillTables must follow cinitclone before arcTan2 is called. After clears, methods
 * that index constants39, the tables or random throw until cinitclone runs again.
 */
package app.codec7;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

/**
 * Math for integer type
 */
public class MathUtils {

	/**
	 * Holds every index and numeric limit the table, angle, root and split code uses; created only
	 * by initConstants and nulled by clears.
	 */
	private static int[] constants39;
	/* Look-up tables for 0 <= x <= 90 */
	private static short[] shortValues, shortTable;
	/**
	 * For each index, shortTable[i] shifted left by constants39[4] and divided by shortValues[i],
	 * or constants39[3] where that divisor is zero; arcTan2 scans it in index order.
	 */
	private static int[] intValues;
	/**
	 * Shared by randomInt and randomRange; cinitclone creates a new generator each time it runs,
	 * and clears sets it to null.
	 */
	private static Random random;

	static {
		// registers the class, then builds the base table
		Static.regClass(58);
		// Because this runs during class initialization, the first call to any static method
		// already finds constants39 and shortTable built.
		cinitclone();
	}

	/**
	 * Public so the tables can be rebuilt after clears; each call reallocates the constants, the
	 * table and the generator, dropping the old ones.
	 */
	public static void cinitclone() {
        // Must come first: every following line indexes constants39, which is null on first load
        // and after clears.
        initConstants();
        // Length comes from constants39[0]; any index the assignments below never write keeps the
        // default zero.
        short[] tmpSin = new short[constants39[0]];
        // Each line stores one constant at one constant index; the cast narrows the int to short,
        // so only the low 16 bits are kept.
        tmpSin[constants39[1]] = (short) constants39[1];
        tmpSin[constants39[8]] = (short) constants39[10];
        tmpSin[constants39[9]] = (short) constants39[11];
        tmpSin[constants39[12]] = (short) constants39[13];
        tmpSin[constants39[14]] = (short) constants39[15];
        tmpSin[constants39[16]] = (short) constants39[17];
        tmpSin[constants39[18]] = (short) constants39[19];
        tmpSin[constants39[20]] = (short) constants39[21];
        tmpSin[constants39[22]] = (short) constants39[23];
        tmpSin[constants39[24]] = (short) constants39[25];
        tmpSin[constants39[4]] = (short) constants39[26];
        tmpSin[constants39[27]] = (short) constants39[28];
        tmpSin[constants39[29]] = (short) constants39[30];
        tmpSin[constants39[31]] = (short) constants39[32];
        tmpSin[constants39[33]] = (short) constants39[34];
        tmpSin[constants39[35]] = (short) constants39[36];
        tmpSin[constants39[37]] = (short) constants39[38];
        tmpSin[constants39[39]] = (short) constants39[40];
        tmpSin[constants39[10]] = (short) constants39[41];
        tmpSin[constants39[42]] = (short) constants39[43];
        tmpSin[constants39[44]] = (short) constants39[45];
        tmpSin[constants39[46]] = (short) constants39[47];
        tmpSin[constants39[48]] = (short) constants39[49];
        tmpSin[constants39[50]] = (short) constants39[51];
        tmpSin[constants39[52]] = (short) constants39[53];
        tmpSin[constants39[54]] = (short) constants39[55];
        tmpSin[constants39[56]] = (short) constants39[57];
        tmpSin[constants39[58]] = (short) constants39[59];
        tmpSin[constants39[60]] = (short) constants39[61];
        tmpSin[constants39[62]] = (short) constants39[63];
        tmpSin[constants39[64]] = (short) constants39[65];
        tmpSin[constants39[66]] = (short) constants39[67];
        tmpSin[constants39[68]] = (short) constants39[69];
        tmpSin[constants39[70]] = (short) constants39[71];
        tmpSin[constants39[72]] = (short) constants39[73];
        tmpSin[constants39[74]] = (short) constants39[75];
        tmpSin[constants39[11]] = (short) constants39[76];
        tmpSin[constants39[77]] = (short) constants39[78];
        tmpSin[constants39[79]] = (short) constants39[80];
        tmpSin[constants39[81]] = (short) constants39[82];
        tmpSin[constants39[83]] = (short) constants39[84];
        tmpSin[constants39[85]] = (short) constants39[86];
        tmpSin[constants39[87]] = (short) constants39[88];
        tmpSin[constants39[89]] = (short) constants39[90];
        tmpSin[constants39[91]] = (short) constants39[92];
        tmpSin[constants39[93]] = (short) constants39[94];
        tmpSin[constants39[95]] = (short) constants39[96];
        tmpSin[constants39[97]] = (short) constants39[98];
        tmpSin[constants39[99]] = (short) constants39[100];
        tmpSin[constants39[101]] = (short) constants39[102];
        tmpSin[constants39[103]] = (short) constants39[104];
        tmpSin[constants39[105]] = (short) constants39[106];
        tmpSin[constants39[107]] = (short) constants39[108];
        tmpSin[constants39[109]] = (short) constants39[110];
        tmpSin[constants39[13]] = (short) constants39[111];
        tmpSin[constants39[112]] = (short) constants39[113];
        tmpSin[constants39[114]] = (short) constants39[115];
        tmpSin[constants39[116]] = (short) constants39[117];
        tmpSin[constants39[118]] = (short) constants39[119];
        tmpSin[constants39[120]] = (short) constants39[121];
        tmpSin[constants39[122]] = (short) constants39[123];
        tmpSin[constants39[124]] = (short) constants39[125];
        tmpSin[constants39[126]] = (short) constants39[127];
        tmpSin[constants39[128]] = (short) constants39[129];
        tmpSin[constants39[130]] = (short) constants39[131];
        tmpSin[constants39[132]] = (short) constants39[133];
        tmpSin[constants39[134]] = (short) constants39[135];
        tmpSin[constants39[136]] = (short) constants39[137];
        tmpSin[constants39[138]] = (short) constants39[139];
        tmpSin[constants39[140]] = (short) constants39[141];
        tmpSin[constants39[142]] = (short) constants39[143];
        tmpSin[constants39[15]] = (short) constants39[144];
        tmpSin[constants39[145]] = (short) constants39[146];
        tmpSin[constants39[147]] = (short) constants39[148];
        tmpSin[constants39[149]] = (short) constants39[150];
        tmpSin[constants39[151]] = (short) constants39[152];
        tmpSin[constants39[153]] = (short) constants39[154];
        tmpSin[constants39[155]] = (short) constants39[156];
        tmpSin[constants39[157]] = (short) constants39[158];
        tmpSin[constants39[159]] = (short) constants39[160];
        tmpSin[constants39[161]] = (short) constants39[162];
        tmpSin[constants39[163]] = (short) constants39[164];
        tmpSin[constants39[165]] = (short) constants39[166];
        tmpSin[constants39[167]] = (short) constants39[168];
        tmpSin[constants39[169]] = (short) constants39[170];
        tmpSin[constants39[171]] = (short) constants39[172];
        tmpSin[constants39[173]] = (short) constants39[174];
        tmpSin[constants39[175]] = (short) constants39[176];
        tmpSin[constants39[177]] = (short) constants39[176];
        tmpSin[constants39[17]] = (short) constants39[178];
        // Writes index constants39[2], the upper end that sin, cos and fillTables read, so this
        // entry must be inside the array or class loading fails.
        tmpSin[constants39[2]] = (short) constants39[178];

        // Only this table is set here. shortValues and intValues stay null until fillTables runs,
        // so arcTan2 fails before then.
        shortTable = tmpSin;

		// A fresh generator here means calling cinitclone again restarts random numbers from a new
		// seed.
		random = new Random();
	}

	/**
	 * Leaves no usable state: sin, cos, the root functions, split, normalizeAngle and the random
	 * methods throw NullPointerException until cinitclone runs again; openResource, isInsideRect
	 * and formatDuration do not read this state.
	 */
	public static void clears() {
		constants39 = null;
		shortTable  = null;
		shortValues = null;
		intValues   = null;
		random      = null;
	}

	/**
	 * Reads constants39 and shortTable, so cinitclone must have run; each call allocates new
	 * arrays, so references held from an earlier call keep the old values.
	 */
	public static void fillTables() {
		shortValues = new short[constants39[0]];
		intValues   = new int[constants39[0]];

		// Both bounds are inclusive, and the read index constants39[2]-i walks shortTable downward
		// while i walks upward, so shortValues is shortTable in mirrored order.
		for (int i=constants39[1]; isAtMost(i, constants39[2]); i++) {
			shortValues[i] = shortTable[constants39[2]-i];

			// Integer division by a zero entry would throw ArithmeticException, so that slot gets
			// constants39[3] instead and the whole loop completes.
			if (isZero(shortValues[i]))
				intValues[i] = constants39[3];

			else
				intValues[i] = (shortTable[i]<<constants39[4]) / shortValues[i];
		}
	}

	/**
	 * Return a random int between 0 (inclusive) and max (exclusive)
	 * 
	 * @param max The maximum value
	 */
	public static int randomInt(int max) {
		// Throws IllegalArgumentException when max is zero or negative, and NullPointerException
		// after clears.
		return random.nextInt(max);
	}

	/**
	 * Return a random int between low (inclusive) and high (exclusive)
	 * 
	 * @param low The lowest possible value
	 * @param high The upper bound (exclusive)
	 */
	public static int randomRange(int low, int high) {
		// The width high-low must be positive; equal bounds, reversed bounds, or bounds so far
		// apart that the subtraction overflows all make nextInt throw. Example: randomRange(5, 8)
		// adds nextInt(3) to 5, giving 5, 6 or 7.
		return low + random.nextInt(high-low);
	}

	/**
	 * Integer square root
	 */
	public static int integerSqrt(int n) {
		// Zero and negative inputs return early with constants39[1], so the loop below never
		// starts from them.
		if (isNonPositive(n)) return constants39[1];

		int last, x;

		// The starting guess is derived from n alone; the loop refines it with no iteration cap,
		// relying on successive guesses converging.
		last = x = (n+constants39[8]) / constants39[9];

		do {
			// Each step combines the previous guess with n divided by a shifted copy of that
			// guess, so the result depends only on n and x.
			x  = (x / constants39[9]) + (n / (x << constants39[8]));

			// Comparing the absolute difference ends the loop whether the guesses approach from
			// above or below; the tolerance is constants39[8].
			if (isAtMost(Math.abs(last-x), constants39[8]))
				return x;
			// Updated only after the test so the next pass compares two consecutive guesses.
			last = x;
		} while (true); // do while
	}

	/**
	 * Reads shortTable, so it works after cinitclone alone. The angle is folded into the first
	 * quadrant and the sign is chosen by quadrant.
	 */
	public static int sin(int degrees) {
		// normalizeAngle shifts by one span at most, so callers must pass angles no more than one
		// span outside the range; otherwise the last branch indexes below zero and throws
		// ArrayIndexOutOfBoundsException.
		degrees = normalizeAngle(degrees);

		// The range is cut at constants39[2], constants39[5] and constants39[6]; the first two
		// pieces return table values as they are, the last two negate them.
		if (isNonNegative(degrees) && isLessThan(degrees, constants39[2])) {
			return shortTable[degrees];
		} else if (isAtLeast(degrees, constants39[2]) && isLessThan(degrees, constants39[5])) {
			// Reflects the index about constants39[5], so the table is read backward through this
			// piece.
			return shortTable[constants39[5] - degrees];
		} else if (isAtLeast(degrees, constants39[5]) && isLessThan(degrees, constants39[6])) {
			// Shifts by constants39[5] and negates, repeating the first piece's values with the
			// opposite sign.
			return -shortTable[degrees-constants39[5]];
		} else {
			// Reflects about constants39[7], mirroring the second piece with the sign flipped.
			return -shortTable[constants39[7] - degrees];
		}
	}
	
	/**
	 * Folds the angle onto shortTable by quadrant as well, so it also works after cinitclone alone.
	 */
	public static int cos(int degrees) {
		degrees = normalizeAngle(degrees);

		// The first piece reads the table backward from constants39[2], so cos follows sin's table
		// shifted by one piece.
		if (isNonNegative(degrees) && isLessThan(degrees, constants39[2])) {
			return shortTable[constants39[2] - degrees];
		} else if (isAtLeast(degrees, constants39[2]) && isLessThan(degrees, constants39[5])) {
			// Same negated shift pattern as sin's third piece, offset by constants39[2].
			return -shortTable[degrees - constants39[2]];
		} else if (isAtLeast(degrees, constants39[5]) && isLessThan(degrees, constants39[6])) {
			// Reflects about constants39[6] and negates.
			return -shortTable[constants39[6] - degrees];
		} else {
			// Shifts back by constants39[6] with a positive sign, closing the cycle.
			return shortTable[degrees - constants39[6]];
		}
	}

	/**
	 * Angle in degrees (0..359) of the vector (deltaX, deltaY), found through the tangent table.
	 */
	public static int arcTan2(int deltaX, int deltaY) {
		// A vertical vector skips the ratio, which would divide by zero; positive deltaY gives
		// constants39[2], and zero or negative deltaY gives constants39[6], so (0, 0) returns
		// constants39[6].
		if (isZero(deltaX)) return isPositive(deltaY) ? constants39[2] : constants39[6];

		int angle;
		// Scaled by the same shift as intValues so the two compare directly; large deltaY
		// magnitudes overflow the shift and give a wrong ratio.
		int relation = Math.abs((deltaY<<constants39[4]) / deltaX);

		// Reads intValues, so fillTables must have run first or this throws NullPointerException.
		angle = constants39[1];

		do {
			// No table entry up to and including index constants39[2] reached the ratio, so the
			// angle falls back to constants39[1].
			if (isGreaterThan(angle, constants39[2])) {
				angle = constants39[1];
				break;
			}
			// Takes the first index whose entry is at least the ratio.
			if (isAtLeast(intValues[angle], relation))
				break;
			angle++;
		} while (true); // do while

		// The scan found an angle for the absolute ratio; these three tests move it into the
		// quadrant given by the signs, and a vector with both components non-negative keeps it
		// unchanged.
		if (isNonNegative(deltaY) && isNegative(deltaX))
			angle = constants39[5] - angle;
		if (isNegative(deltaY) && isNegative(deltaX))
			angle += constants39[5];
		if (isNegative(deltaY) && isNonNegative(deltaX))
			angle = constants39[7] - angle;

		return angle;
	}

	/**
	 * Positive input comes back as is, anything else is negated, so zero stays zero and
	 * Integer.MIN_VALUE stays negative because its negation overflows.
	 */
	public static int negateAbs(int value) {
		return (isPositive(value)) ? value : -value;
	}

	/* -----------------------------------------------------------------------------------------------------
	 * ------------------------------------------- Utilities -------------------------------------------*/

	public static int normalizeAngle(int degrees) {
		// One subtraction and one addition only: an input at least constants39[7] loses one span,
		// and a still-negative result gains one; inputs further out come back outside the range.
		degrees = (isAtLeast(degrees, constants39[7])) ? degrees-constants39[7] : degrees;
		degrees = (isNegative(degrees)) ? degrees+constants39[7] : degrees;

		return degrees;
	}

	/**
	 * Recursive: each call cuts at the first delimiter and passes the remainder with counter
	 * advanced by constants39[8]. The deepest call, finding no delimiter, allocates the array;
	 * each level then writes its own token at its counter, so callers pass the index the first
	 * token should take. An empty delim matches at the start every time and recurses until
	 * StackOverflowError; null text throws NullPointerException.
	 */
	public static String[] split(String text, String delim, int counter) {
		String[] ret;
		int tokenIndex = text.indexOf(delim);

		if (isNonNegative(tokenIndex)) {
			ret = split(text.substring(tokenIndex+delim.length()), delim, counter + constants39[8]);
		} else {
			ret = new String[counter + constants39[8]];
			// With no delimiter left the whole remaining text is the last token.
			tokenIndex = text.length();
		}

		ret[counter] = text.substring(constants39[1], tokenIndex);

		return ret;
	}

	public static DataInputStream openResource(String resource) {
		// Class.getResourceAsStream on String resolves names without a leading slash against
		// String's own package, so absolute resource paths are the usable form.
		InputStream stream = "".getClass().getResourceAsStream(resource);

		// Returns null for a missing resource instead of throwing; the caller owns the stream and
		// must close it.
		return (isNotNull(stream)) ? (new DataInputStream(stream)) : null;
	}

	/**
	 * Approximate integer distance between two points.
	 */
	public static int distance(int x1, int y1, int x2, int y2) {
		// The squared distance is computed in int, so large coordinate differences overflow; a
		// result that wraps to zero or below is caught by the early return.
		int order = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		int x;

		// Identical points give a zero sum and return constants39[1] without entering the loop.
		if (isNonPositive(order)) return constants39[1];

		// Same starting guess and refinement as integerSqrt, applied to the squared distance.
		int lastX = x = (order+constants39[8]) / constants39[9];

		do {
			x      = (x / constants39[9]) + (order / (x << constants39[8]));
			// lastX briefly holds the difference between guesses, then is reset to the current
			// guess after the test.
			lastX  =  lastX - x;

			if (isAtMost(Math.abs(lastX), constants39[8]))
				return x;
			lastX = x;
		} while (true); // do while
	}

	/**
	 * Half-open test: the left and top edges count as inside, the right and bottom edges do not.
	 * Example: for a rectangle at 0,0 of size 10 by 10, x = 9 is inside and x = 10 is not; zero or
	 * negative width or height never matches.
	 */
	public static boolean isInsideRect(int x, int y, int rectX, int rectY, int rectW, int rectH) {
		return (isAtLeast(x, rectX) && isLessThan(x, rectX+rectW) && isAtLeast(y, rectY) && isLessThan(y, rectY+rectH));
	}

	/**
	 * Time left until date + offset as a short text such as "2d05h", "3h10m" or "07s"; empty once it has passed.
	 */
	public static String formatDuration(long date, int offset) {
		String time = "";

		// date + offset is compared with System.currentTimeMillis, so both are milliseconds;
		// dividing by 1000 truncates to whole seconds.
		long diff = ((date + offset) - System.currentTimeMillis()) / 1000l;

		// Zero or negative time left returns the empty string.
		if (isNonPositive(compareLong(diff, 0))) return time;

		long days    = 0;
		long hours   = 0;
		// Starting values matter for short spans: when diff is under 60, minutes is zero and
		// seconds is diff, which steers the formatter to the seconds-only form.
		long minutes = diff / 60l;
		long seconds = diff;


		
		// Only the two largest units are kept. Example: 192600 seconds is at least 86400, so days
		// = 2 and hours = 19800 / 3600 = 5; 11400 seconds gives hours = 3 and minutes = 600 / 60 =
		// 10.
		if (isNonNegative(compareLong(diff, 24l * 3600l))) {
			days    = diff / (24l * 3600l);
			hours   = (diff % (24l * 3600l)) / 3600l;
		} else if (isNonNegative(compareLong(diff, 3600l))) {
			hours   = diff / (3600l);
			minutes = (diff % 3600l) / 60l;
		} else if (isNonNegative(compareLong(diff, 60l))) {
			minutes = diff / 60l;
			seconds = diff % 60l;
		}

		// The leading unit is unpadded and the second is padded to two digits. A zero hour after
		// days, or a zero minute after hours, is dropped, giving "3d" or "4h"; seconds are always
		// shown after minutes. Example: 192600 seconds gives "2d05h", 11400 gives "3h10m", 125
		// gives "2m05s", and 7 gives "07s".
		time = (isPositive(compareLong(days, 0)))
             ? ((isNonNegative(compareLong(days, 10)))
                    ? ((isNegative(compareLong(hours, 1)))
                          ? "" + days + "d"
                          : ((isNegative(compareLong(hours, 10))) ? "" + days + "d0" + hours + "h" : "" + days + "d" + hours + "h"))
                    : ((isNonNegative(compareLong(days, 10)))
                          ? time
                          : ((isNegative(compareLong(hours, 1))) ? "" + days + "d" : (isNegative(compareLong(hours, 10)) ? "" + days + "d0" + hours + "h" : "" + days + "d" + hours + "h"))))
             : (isPositive(compareLong(hours, 0))
                   ? ((isNonNegative(compareLong(hours, 10)))
                         ? ((isNegative(compareLong(minutes, 1)))
                               ? "" + hours + "h"
                               : ((isNegative(compareLong(minutes, 10))) ? "" + hours + "h0" + minutes + "m" : "" + hours + "h" + minutes + "m"))
                         : ((isNonNegative(compareLong(hours, 10)))
                               ? time
                               : ((isNegative(compareLong(minutes, 1))) ? "" + hours + "h" : (isNegative(compareLong(minutes, 10)) ? "" + hours + "h0" + minutes + "m" : "" + hours + "h" + minutes + "m"))))
                   : (isPositive(compareLong(minutes, 0))
                         ? ((isNonNegative(compareLong(minutes, 10)))
                               ? ((isNonNegative(compareLong(seconds, 10)))
                                     ? "" + minutes + "m" + seconds + "s"
                                     : ((isNonNegative(compareLong(seconds, 10))) ? time : "" + minutes + "m0" + seconds + "s"))
                               : ((isNonNegative(compareLong(minutes, 10)))
                                     ? time
                                     : ((isNonNegative(compareLong(seconds, 10))) ? ("" + minutes + "m" + seconds + "s") : ((isNonNegative(compareLong(seconds, 10))) ? time : "" + minutes + "m0" + seconds + "s"))))
                         : ((isNegative(compareLong(seconds, 10))) ? "0" + seconds + "s" : "" + seconds + "s")));

		return time;
	}

	/**
	 * Reduces a long comparison to -1, 0 or 1 so formatDuration can reuse the int sign helpers
	 * below.
	 */
	private static int compareLong(long l1, long l2) {
		return (l1 < l2) ? -1 : ((l1 == l2) ? 0 : 1);
	}

	/* -----------------------------------------------------------------------------------------------------
	 * --------------------------------------- Conditionals ---------------------------------------*/

	private static boolean isZero(int value) {
		return (value == 0);
	}

	private static boolean isNotNull(Object object) {
		return !(object == null);
	}

	private static boolean isNonPositive(int value) {
		return (value <= 0);
	}

	private static boolean isAtMost(int value1, int value2) {
		return (value1 <= value2);
	}

	private static boolean isLessThan(int value1, int value2) {
		return (value1 < value2);
	}

	private static boolean isAtLeast(int value1, int value2) {
		return (value1 >= value2);
	}

	private static boolean isNonNegative(int value) {
		return (value >= 0);
	}

	private static boolean isNegative(int value) {
		return (value < 0);
	}

	private static boolean isPositive(int value) {
		return (value > 0);
	}

	private static boolean isGreaterThan(int value1, int value2) {
		return (value1 > value2);
	}

	/* -----------------------------------------------------------------------------------------------------*/

	public static void applyTransform(TransformState matrix) {
        // getY and getZ are both read before either setter runs; the second call passes
        // constants39[1] twice with the current ScreenSize width and height.
        matrix.setX(-matrix.getY(), -matrix.getZ());
        matrix.setY(constants39[1], constants39[1], ScreenSize.width, ScreenSize.height);
    }

	private static void initConstants() {
		// Allocates a new 179-entry array on every call, replacing any earlier one; each index
		// from 0 through 178 is assigned once from a fixed expression, so repeated calls produce
		// the same values.
		constants39      = new int[179];
		constants39[0]   = 0x6d ^ 0x36;
		constants39[1]   = (0x50 ^ 0x55 ^ (9 ^ 0x30)) & (97 + 78 - 57 + 67 ^ 121 + 110 - 202 + 104 ^ -" ".length());
		constants39[2]   = 0x71 ^ 0x39 ^ (0x8a ^ 0x98);
		constants39[3]   = ~0 & 0x7fffffff;
		constants39[4]   = 0xa3 ^ 0xa9;
		constants39[5]   = (0xa ^ 0x3f) + (0x9a ^ 0x80) - -(0xf0 ^ 0xb0) + (0x96 ^ 0xb3);
		constants39[6]   = -(~0x129 & 0xb6b) & (~0x3400 & 0x3f4f);
		constants39[7]   = -(~0x4718 & 0x7f9e) & (~0x412 & 0x3dff);
		constants39[8]   = " ".length();
		constants39[9]   = "  ".length();
		constants39[10]  = 0x9b ^ 0x89;
		constants39[11]  = 0xe8 ^ 0x85 ^ (0x1c ^ 0x55);
		constants39[12]  = "   ".length();
		constants39[13]  = 46 + 131 - 103 + 94 ^ 128 + 113 - 240 + 157;
		constants39[14]  = 0x67 ^ 0x2f ^ (2 ^ 0x4e);
		constants39[15]  = 0xd8 ^ 0xc6 ^ (0x62 ^ 0x3b);
		constants39[16]  = 133 + 160 - 182 + 62 ^ 12 + 142 - 73 + 87;
		constants39[17]  = 0xf2 ^ 0x85 ^ (0x3b ^ 0x15);
		constants39[18]  = 0x12 ^ 0x14;
		constants39[19]  = 0x1b ^ 0x70;
		constants39[20]  = 0x9e ^ 0x99;
		constants39[21]  = 191 + 190 - 327 + 179 ^ 30 + 73 - -7 + 38;
		constants39[22]  = 0xbf ^ 0xb7;
		constants39[23]  = 50 + 108 - 108 + 93;
		constants39[24]  = 0 ^ 9;
		constants39[25]  = 31 + 98 - 61 + 92;
		constants39[26]  = 27 + 7 - -58 + 48 + (0x26 ^ 0x42) - (0x62 ^ 0x35) + (0x1a ^ 3);
		constants39[27]  = 53 + 11 - -68 + 47 ^ 160 + 149 - 165 + 40;
		constants39[28]  = (0x80 ^ 0xa6) + (0xa9 ^ 0x9d) - -(9 ^ 0x30) + (0x6b ^ 0x5b);
		constants39[29]  = 0x52 ^ 0x5e;
		constants39[30]  = 29 + 96 - 82 + 170;
		constants39[31]  = 0x19 ^ 0x14;
		constants39[32]  = 52 + 125 - 172 + 225;
		constants39[33]  = 92 + 131 - 166 + 86 ^ 87 + 47 - 131 + 126;
		constants39[34]  = 218 + 228 - 268 + 70;
		constants39[35]  = 0x42 ^ 0x4d;
		constants39[36]  = ~0x5894 & 0x599d;
		constants39[37]  = 37 + 79 - 18 + 45 ^ 136 + 109 - 116 + 30;
		constants39[38]  = -(~0x40 & 0x5446) & (~0x22e0 & 0x77ff);
		constants39[39]  = 0xbc ^ 0xad;
		constants39[40]  = ~0x3654 & 0x377f;
		constants39[41]  = ~0x3601 & 0x373d;
		constants39[42]  = 0xbf ^ 0xac;
		constants39[43]  = -(~0x6b68 & 0x7ffb) & (~0x6a20 & 0x7fff);
		constants39[44]  = 0x78 ^ 0x6c;
		constants39[45]  = -(~0x2949 & 0x3f4b) & (~0x4800 & 0x5f5f);
		constants39[46]  = 62 + 38 - 14 + 47 ^ 136 + 5 - 76 + 79;
		constants39[47]  = ~0x5400 & 0x556f;
		constants39[48]  = 0x4a ^ 0xd ^ (0xeb ^ 0xba);
		constants39[49]  = ~0x4873 & 0x49f3;
		constants39[50]  = 0x15 ^ 2;
		constants39[51]  = -(~0x5941 & 0x7b67) & (~0x4408 & 0x67bd);
		constants39[52]  = 0x43 ^ 0x5b;
		constants39[53]  = ~0x2605 & 0x27a5;
		constants39[54]  = 28 + 35 - 11 + 79 ^ 81 + 88 - 40 + 25;
		constants39[55]  = ~0x3446 & 0x35f7;
		constants39[56]  = 0xbd ^ 0xa7;
		constants39[57]  = -(~0x2002 & 0x763f) & (~0x800 & 0x5ffd);
		constants39[58]  = 0x25 ^ 0x3e;
		constants39[59]  = ~0xa28 & 0xbf9;
		constants39[60]  = 0x6c ^ 0x70;
		constants39[61]  = -(~0x3196 & 0x7b9f) & (~0x14 & 0x4bfd);
		constants39[62]  = 0x5e ^ 7 ^ (0xc1 ^ 0x85);
		constants39[63]  = ~0x2c09 & 0x2df9;
		constants39[64]  = 0x74 ^ 0x54 ^ (0xa2 ^ 0x9c);
		constants39[65]  = -(~0x13e0 & 0x1fe2) & (~0x10be & 0x1ebf);
		constants39[66]  = 55 + 67 - 10 + 23 ^ 27 + 40 - -78 + 7;
		constants39[67]  = -(~0x308 & 0x3b19) & (~0x20 & 0x3a3f);
		constants39[68]  = 0xb8 ^ 0x98;
		constants39[69]  = -(~0xc02 & 0x4d63) & (~0x3000 & 0x737f);
		constants39[70]  = 0x1b ^ 0x4f ^ (0x28 ^ 0x5d);
		constants39[71]  = ~0xc50 & 0xe7e;
		constants39[72]  = 0xbe ^ 0x82 ^ (0x83 ^ 0x9d);
		constants39[73]  = ~0x7800 & 0x7a3d;
		constants39[74]  = 0x39 ^ 0x1a;
		constants39[75]  = -(~0x246c & 0x3ded) & (~0x4420 & 0x5feb);
		constants39[76]  = -(~0x4000 & 0x70a6) & (~0x4900 & 0x7bff);
		constants39[77]  = 0xfd ^ 0xb7 ^ (0x79 ^ 0x16);
		constants39[78]  = ~0x2904 & 0x2b6c;
		constants39[79]  = 0xc4 ^ 0x86 ^ (0x62 ^ 6);
		constants39[80]  = -(~0x254 & 0x5bde) & (~0x400 & 0x5fff);
		constants39[81]  = 0xe6 ^ 0xc4 ^ (0x3b ^ 0x3e);
		constants39[82]  = -(~0x3204 & 0x7337) & (~0x3800 & 0x7bb6);
		constants39[83]  = 0x60 ^ 0x12 ^ (0x6d ^ 0x37);
		constants39[84]  = ~0x692d & 0x6bbf;
		constants39[85]  = 0x9f ^ 0xac ^ (0x11 ^ 0xb);
		constants39[86]  = ~0x6145 & 0x63e5;
		constants39[87]  = 2 ^ 0x3e ^ (0x5c ^ 0x4a);
		constants39[88]  = -(~0x238a & 0x77db) & (~0x802 & 0x5eff);
		constants39[89]  = 0xee ^ 0xc5;
		constants39[90]  = -(~0x2b6 & 0x3fb7) & (~0x41 & 0x3ffb);
		constants39[91]  = 0x2c ^ 0;
		constants39[92]  = -(~0x4686 & 0x7f8f) & (~0x4400 & 0x7fcf);
		constants39[93]  = 6 ^ 0x2b;
		constants39[94]  = -(~0x1393 & 0x3f97) & (~0x1008 & 0x3edf);
		constants39[95]  = 0x6f ^ 0x41;
		constants39[96]  = -(~0xe68 & 0x7e7f) & (~0xd08 & 0x7fff);
		constants39[97]  = 0x45 ^ 0x6a;
		constants39[98]  = ~0x3900 & 0x3bed;
		constants39[99]  = 27 + 86 - 32 + 71 ^ 61 + 116 - 168 + 159;
		constants39[100] = ~0x5d06 & 0x5fff;
		constants39[101] = 0xae ^ 0x85 ^ (0x9b ^ 0x81);
		constants39[102] = -(~0x608 & 0x56b9) & (~0xc02 & 0x5fb7);
		constants39[103] = 0x3d ^ 0xf;
		constants39[104] = ~0x6046 & 0x6356;
		constants39[105] = 0xa7 ^ 0x94;
		constants39[106] = ~0x6801 & 0x6b1d;
		constants39[107] = 0xb4 ^ 0x80;
		constants39[108] = ~0x38d0 & 0x3bf7;
		constants39[109] = 0x2e ^ 0x1b;
		constants39[110] = -(~0x7415 & 0x7c5f) & (~0x6484 & 0x6fff);
		constants39[111] = ~0x3c80 & 0x3fbc;
		constants39[112] = 79 + 180 - 18 + 4 ^ 125 + 158 - 185 + 96;
		constants39[113] = ~0x28b0 & 0x2bf7;
		constants39[114] = 0x91 ^ 0xa9;
		constants39[115] = -(~0xb40 & 0x7fe7) & (~0 & 0x77f7);
		constants39[116] = 66 + 50 - 108 + 144 ^ 26 + 108 - 9 + 36;
		constants39[117] = -(~0x461e & 0x5ebf) & (~0x4000 & 0x5bfb);
		constants39[118] = 0x26 ^ 0x2c ^ (0x26 ^ 0x16);
		constants39[119] = -(~0x520 & 0x15ba) & (~0x4c00 & 0x5ffd);
		constants39[120] = 8 + 43 - -41 + 84 ^ 96 + 106 - 123 + 60;
		constants39[121] = ~0x2491 & 0x27ff;
		constants39[122] = 0x2e ^ 0x6e ^ (0x2e ^ 0x52);
		constants39[123] = -(~0x2222 & 0x3aab) & (~0x400 & 0x1fff);
		constants39[124] = 0x81 ^ 0xbf ^ "   ".length();
		constants39[125] = ~0x5018 & 0x5398;
		constants39[126] = 0x90 ^ 0xbb ^ (0x10 ^ 5);
		constants39[127] = -(~0x4382 & 0x7be7) & (~0x4012 & 0x7bfe);
		constants39[128] = 131 + 156 - 146 + 27 ^ 112 + 100 - 205 + 144;
		constants39[129] = -(~0x390 & 0x7fb7) & (~0 & 0x7fb6);
		constants39[130] = 0x59 ^ 0x19;
		constants39[131] = -(~0x119 & 0x7d7d) & (~0 & 0x7ffb);
		constants39[132] = 32 + 153 - -19 + 28 ^ 57 + 48 - -35 + 29;
		constants39[133] = ~0x500e & 0x53ae;
		constants39[134] = 0x35 ^ 0x77;
		constants39[135] = ~0x7458 & 0x77ff;
		constants39[136] = 162 + 90 - 107 + 62 ^ 77 + 107 - 66 + 22;
		constants39[137] = ~0x50 & 0x3ff;
		constants39[138] = 0x65 ^ 0x21;
		constants39[139] = ~0x4040 & 0x43f5;
		constants39[140] = 95 + 37 - 72 + 154 ^ 82 + 73 - 109 + 101;
		constants39[141] = -(~0x12d1 & 0x3ed3) & (~0x5000 & 0x7fbd);
		constants39[142] = 0xee ^ 0xc3 ^ (0xd ^ 0x66);
		constants39[143] = -(~0x2332 & 0x673b) & (~0x3034 & 0x77fe);
		constants39[144] = -(~0x86 & 0x7cbe) & (~0 & 0x7fff);
		constants39[145] = 0xda ^ 0x92;
		constants39[146] = ~0x1410 & 0x17de;
		constants39[147] = 0x76 ^ 0x3f;
		constants39[148] = ~0x5c0c & 0x5fdf;
		constants39[149] = 0x36 ^ 0x1a ^ (0x29 ^ 0x4f);
		constants39[150] = -(~0x199d & 0x399f) & (~0x806 & 0x2bdf);
		constants39[151] = 0x33 ^ 0x78;
		constants39[152] = -(~0x55f0 & 0x7df1) & (~0x1402 & 0x3fdf);
		constants39[153] = 0x4f ^ 0x45 ^ (0x51 ^ 0x17);
		constants39[154] = ~0x1401 & 0x17e3;
		constants39[155] = 0x3c ^ 0x71;
		constants39[156] = -(~0x21e6 & 0x25e7) & (~0x6801 & 0x6fe7);
		constants39[157] = 1 ^ 0x4f;
		constants39[158] = ~5 & 0x3ef;
		constants39[159] = 0xdb ^ 0x94;
		constants39[160] = ~0x1010 & 0x13fd;
		constants39[161] = 0x7e ^ 0x74 ^ (0xdb ^ 0x81);
		constants39[162] = -(~0x4291 & 0x6e97) & (~0x5002 & 0x7ff7);
		constants39[163] = 59 + 234 - 97 + 44 ^ 69 + 7 - 71 + 156;
		constants39[164] = -(~0x39e4 & 0x3ded) & (~0x6800 & 0x6ffb);
		constants39[165] = 0x29 ^ 0x7b;
		constants39[166] = -(~0x90 & 0x1c9a) & (~0 & 0x1fff);
		constants39[167] = 0x4e ^ 0x1d;
		constants39[168] = ~0x6c02 & 0x6ffa;
		constants39[169] = 0x5f ^ 0xb;
		constants39[170] = -(~0x341 & 0x7f43) & (~4 & 0x7fff);
		constants39[171] = 170 + 110 - 40 + 13 ^ 40 + 157 - 40 + 11;
		constants39[172] = ~0x1c00 & 0x1ffc;
		constants39[173] = 0xf0 ^ 0xa6;
		constants39[174] = -(~0x93a & 0xd3b) & (~0x7001 & 0x77ff);
		constants39[175] = 0x11 ^ 0x46;
		constants39[176] = -(~0x650 & 0x5651) & (~0x2c00 & 0x7fff);
		constants39[177] = 154 + 85 - 5 + 1 ^ 106 + 140 - 145 + 78;
		constants39[178] = -(~0x3904 & 0x7bbf) & (~0x144 & 0x47fe);
	}

}
