/*
 * Integer-only math and utility helpers built on lookup tables: fixed-point sine, cosine and
 * tangent per degree, square root and distance by Newton iteration, an angle search over the
 * tangent table, a countdown formatter, a recursive string splitter, random numbers, a rectangle
 * hit test and resource opening. All state is static and shared: the constants39 array, three trig
 * tables and one Random. Loading the class runs cinitclone, which fills constants39 first and then
 * the sine table and Random. The cosine and tangent tables exist only after buildTrigTables has
 * run, so tableValue and arcTangent depend on that call. clears drops all of it, and every reader
 * then fails until it is rebuilt.
 */
package app.codec4;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

public class CodecMath {
    /**
     * Every method reads its numbers by index from this array, both as array indices and as table
     * values. initConstants must fill it before anything else runs, and it is null after clears.
     */
    private static int[] constants39;
    // Cosine per degree (0..90), scaled by 1024.
    private static short[] cosTable;
    /**
     * Shared by nextRandom and randomBetween; created at the end of cinitclone and set to null by
     * clears.
     */
    private static Random random;
    // Tangent per degree (0..90), scaled by 1024.
    private static int[] tanTable;
    // Sine per degree (0..90), scaled by 1024.
    private static short[] sineTable;

    static {
        // Runs once at class load, so the constants, the sine table and the Random are ready
        // before any static method runs; the cosine and tangent tables are not built here.
        Static.regClass(58);
        CodecMath.cinitclone();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Newton's method for the integer square root, with the average (e + v/e)/2 split into two
     * truncating divisions. For 100: start 50, then 25+1=26, 13+1=14, 7+3=10, 5+5=10, and the step
     * of 0 stops the loop with 10.
     */
    public static int integerSqrt(int value) {
        // Zero and negative inputs return at once, so the loop never divides by an estimate of
        // zero.
        if (CodecMath.isNonPositive(value)) {
            return CodecMath.constants39[1];
        }
        // constants39[8] and [9] come from string lengths 1 and 2, so the first estimate is (value
        // + 1) / 2.
        int estimate = (value + CodecMath.constants39[8]) / CodecMath.constants39[9];
        while (true) {
            // estimate << 1 doubles the estimate, so this is estimate/2 + value/(2*estimate), with
            // each part truncated on its own.
            int next = (estimate / CodecMath.constants39[9] + value / (estimate << CodecMath.constants39[8]));
            // Stops once two estimates differ by at most 1 and returns the newer one, so the
            // result can sit one away from the floor of the true root.
            if (CodecMath.isLessOrEqual(Math.abs(estimate - next), CodecMath.constants39[8])) {
                return next;
            }
            estimate = next;
        }
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    // Derives the cosine and tangent tables from the sine table.
    public static void buildTrigTables() {
        // Both arrays get the same length as the sine table from cinitclone. The loop runs up to
        // constants39[2] inclusive, so that bound must stay below the length. sineTable must
        // already be filled, which the static initializer does.
        CodecMath.cosTable = new short[CodecMath.constants39[0]];
        CodecMath.tanTable = new int[CodecMath.constants39[0]];
        int angle = CodecMath.constants39[1];
        while (CodecMath.isLessOrEqual(angle, CodecMath.constants39[2])) {
            // Reads the sine table mirrored from the loop's upper bound, the complementary-angle
            // identity, so a single quarter-wave sine table gives both functions.
            CodecMath.cosTable[angle] = CodecMath.sineTable[CodecMath.constants39[2] - angle];
            // A zero cosine would make the division below fail, so the entry gets constants39[3],
            // which is Integer.MAX_VALUE. arcTangent's search can always stop on this entry.
            if (CodecMath.isZero(CodecMath.cosTable[angle])) {
                CodecMath.tanTable[angle] = CodecMath.constants39[3];
            } else {
                // The sine is shifted left by constants39[4] before the division so the ratio
                // keeps its fraction bits in fixed point. arcTangent shifts y by the same amount,
                // so its comparisons use the same scale.
                CodecMath.tanTable[angle] = (CodecMath.sineTable[angle] << CodecMath.constants39[4])
                        / CodecMath.cosTable[angle];
            }
            angle++;
        }
    }

    /**
     * Rebuilds the constants, the sine table and the Random; clears and then this method are
     * needed to restore state, and buildTrigTables must follow it for the cosine and tangent
     * tables.
     */
    public static void cinitclone() {
        // Must come first, because every index and value below is read from constants39.
        CodecMath.initConstants();
        // Filled as index/value pairs in a local array and published to sineTable only once
        // complete.
        short[] table = new short[CodecMath.constants39[0]];
        table[CodecMath.constants39[1]] = ((short)CodecMath.constants39[1]);
        table[CodecMath.constants39[8]] = ((short)CodecMath.constants39[10]);
        table[CodecMath.constants39[9]] = ((short)CodecMath.constants39[11]);
        table[CodecMath.constants39[12]] = ((short)CodecMath.constants39[13]);
        table[CodecMath.constants39[14]] = ((short)CodecMath.constants39[15]);
        table[CodecMath.constants39[16]] = ((short)CodecMath.constants39[17]);
        table[CodecMath.constants39[18]] = ((short)CodecMath.constants39[19]);
        table[CodecMath.constants39[20]] = ((short)CodecMath.constants39[21]);
        table[CodecMath.constants39[22]] = ((short)CodecMath.constants39[23]);
        table[CodecMath.constants39[24]] = ((short)CodecMath.constants39[25]);
        table[CodecMath.constants39[4]] = ((short)CodecMath.constants39[26]);
        table[CodecMath.constants39[27]] = ((short)CodecMath.constants39[28]);
        table[CodecMath.constants39[29]] = ((short)CodecMath.constants39[30]);
        table[CodecMath.constants39[31]] = ((short)CodecMath.constants39[32]);
        table[CodecMath.constants39[33]] = ((short)CodecMath.constants39[34]);
        table[CodecMath.constants39[35]] = ((short)CodecMath.constants39[36]);
        table[CodecMath.constants39[37]] = ((short)CodecMath.constants39[38]);
        table[CodecMath.constants39[39]] = ((short)CodecMath.constants39[40]);
        table[CodecMath.constants39[10]] = ((short)CodecMath.constants39[41]);
        table[CodecMath.constants39[42]] = ((short)CodecMath.constants39[43]);
        table[CodecMath.constants39[44]] = ((short)CodecMath.constants39[45]);
        table[CodecMath.constants39[46]] = ((short)CodecMath.constants39[47]);
        table[CodecMath.constants39[48]] = ((short)CodecMath.constants39[49]);
        table[CodecMath.constants39[50]] = ((short)CodecMath.constants39[51]);
        table[CodecMath.constants39[52]] = ((short)CodecMath.constants39[53]);
        table[CodecMath.constants39[54]] = ((short)CodecMath.constants39[55]);
        table[CodecMath.constants39[56]] = ((short)CodecMath.constants39[57]);
        table[CodecMath.constants39[58]] = ((short)CodecMath.constants39[59]);
        table[CodecMath.constants39[60]] = ((short)CodecMath.constants39[61]);
        table[CodecMath.constants39[62]] = ((short)CodecMath.constants39[63]);
        table[CodecMath.constants39[64]] = ((short)CodecMath.constants39[65]);
        table[CodecMath.constants39[66]] = ((short)CodecMath.constants39[67]);
        table[CodecMath.constants39[68]] = ((short)CodecMath.constants39[69]);
        table[CodecMath.constants39[70]] = ((short)CodecMath.constants39[71]);
        table[CodecMath.constants39[72]] = ((short)CodecMath.constants39[73]);
        table[CodecMath.constants39[74]] = ((short)CodecMath.constants39[75]);
        table[CodecMath.constants39[11]] = ((short)CodecMath.constants39[76]);
        table[CodecMath.constants39[77]] = ((short)CodecMath.constants39[78]);
        table[CodecMath.constants39[79]] = ((short)CodecMath.constants39[80]);
        table[CodecMath.constants39[81]] = ((short)CodecMath.constants39[82]);
        table[CodecMath.constants39[83]] = ((short)CodecMath.constants39[84]);
        table[CodecMath.constants39[85]] = ((short)CodecMath.constants39[86]);
        table[CodecMath.constants39[87]] = ((short)CodecMath.constants39[88]);
        table[CodecMath.constants39[89]] = ((short)CodecMath.constants39[90]);
        table[CodecMath.constants39[91]] = ((short)CodecMath.constants39[92]);
        table[CodecMath.constants39[93]] = ((short)CodecMath.constants39[94]);
        table[CodecMath.constants39[95]] = ((short)CodecMath.constants39[96]);
        table[CodecMath.constants39[97]] = ((short)CodecMath.constants39[98]);
        table[CodecMath.constants39[99]] = ((short)CodecMath.constants39[100]);
        table[CodecMath.constants39[101]] = ((short)CodecMath.constants39[102]);
        table[CodecMath.constants39[103]] = ((short)CodecMath.constants39[104]);
        table[CodecMath.constants39[105]] = ((short)CodecMath.constants39[106]);
        table[CodecMath.constants39[107]] = ((short)CodecMath.constants39[108]);
        table[CodecMath.constants39[109]] = ((short)CodecMath.constants39[110]);
        table[CodecMath.constants39[13]] = ((short)CodecMath.constants39[111]);
        table[CodecMath.constants39[112]] = ((short)CodecMath.constants39[113]);
        table[CodecMath.constants39[114]] = ((short)CodecMath.constants39[115]);
        table[CodecMath.constants39[116]] = ((short)CodecMath.constants39[117]);
        table[CodecMath.constants39[118]] = ((short)CodecMath.constants39[119]);
        table[CodecMath.constants39[120]] = ((short)CodecMath.constants39[121]);
        table[CodecMath.constants39[122]] = ((short)CodecMath.constants39[123]);
        table[CodecMath.constants39[124]] = ((short)CodecMath.constants39[125]);
        table[CodecMath.constants39[126]] = ((short)CodecMath.constants39[127]);
        table[CodecMath.constants39[128]] = ((short)CodecMath.constants39[129]);
        table[CodecMath.constants39[130]] = ((short)CodecMath.constants39[131]);
        table[CodecMath.constants39[132]] = ((short)CodecMath.constants39[133]);
        table[CodecMath.constants39[134]] = ((short)CodecMath.constants39[135]);
        table[CodecMath.constants39[136]] = ((short)CodecMath.constants39[137]);
        table[CodecMath.constants39[138]] = ((short)CodecMath.constants39[139]);
        table[CodecMath.constants39[140]] = ((short)CodecMath.constants39[141]);
        table[CodecMath.constants39[142]] = ((short)CodecMath.constants39[143]);
        table[CodecMath.constants39[15]] = ((short)CodecMath.constants39[144]);
        table[CodecMath.constants39[145]] = ((short)CodecMath.constants39[146]);
        table[CodecMath.constants39[147]] = ((short)CodecMath.constants39[148]);
        table[CodecMath.constants39[149]] = ((short)CodecMath.constants39[150]);
        table[CodecMath.constants39[151]] = ((short)CodecMath.constants39[152]);
        table[CodecMath.constants39[153]] = ((short)CodecMath.constants39[154]);
        table[CodecMath.constants39[155]] = ((short)CodecMath.constants39[156]);
        table[CodecMath.constants39[157]] = ((short)CodecMath.constants39[158]);
        table[CodecMath.constants39[159]] = ((short)CodecMath.constants39[160]);
        table[CodecMath.constants39[161]] = ((short)CodecMath.constants39[162]);
        table[CodecMath.constants39[163]] = ((short)CodecMath.constants39[164]);
        table[CodecMath.constants39[165]] = ((short)CodecMath.constants39[166]);
        table[CodecMath.constants39[167]] = ((short)CodecMath.constants39[168]);
        table[CodecMath.constants39[169]] = ((short)CodecMath.constants39[170]);
        table[CodecMath.constants39[171]] = ((short)CodecMath.constants39[172]);
        table[CodecMath.constants39[173]] = ((short)CodecMath.constants39[174]);
        table[CodecMath.constants39[175]] = ((short)CodecMath.constants39[176]);
        // Two consecutive indices take the same stored value, and the last two assignments below
        // also share one value.
        table[CodecMath.constants39[177]] = ((short)CodecMath.constants39[176]);
        table[CodecMath.constants39[17]] = ((short)CodecMath.constants39[178]);
        table[CodecMath.constants39[2]] = ((short)CodecMath.constants39[178]);
        // Publishing the table here is what makes tableValueAlt and buildTrigTables usable.
        CodecMath.sineTable = table;
        CodecMath.random = new Random();
    }

    // Removes the translation and clips to the whole screen.
    public static void setParams(GraphicsContext graphics) {
        graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
        graphics.setClip(CodecMath.constants39[1], CodecMath.constants39[1], Screen.width, Screen.height);
    }

    /**
     * Euclidean distance rounded by the same Newton loop as integerSqrt. For (0,0) to (3,4):
     * squared 25, start 13, then 6+0=6, then 3+2=5, and the step of 1 returns 5.
     */
    public static int integerDistance(int x1, int y1, int x2, int y2) {
        // Computed in int, so coordinate differences of about 46341 or more overflow the sum of
        // squares.
        int squared = (((x1 - x2) * (x1 - x2)) + ((y1 - y2) * (y1 - y2)));
        if (CodecMath.isNonPositive(squared)) {
            return CodecMath.constants39[1];
        }
        // A squared sum of zero, meaning equal points, returned above, so this estimate is at
        // least 1 and the shift below never yields zero.
        int estimate = (squared + CodecMath.constants39[8]) / CodecMath.constants39[9];
        int previous;
        while(true) {
            previous = estimate;
            // Unlike integerSqrt, the loop keeps the previous estimate in a local and compares it
            // to the new one, with the same halving and stop rule.
            estimate = estimate / CodecMath.constants39[9] + squared / (estimate << CodecMath.constants39[8]);
            if (CodecMath.isLessOrEqual(Math.abs(previous - estimate), CodecMath.constants39[8])) {
                return estimate;
            }
        }
    }

    /**
     * Finds the angle of the vector (x, y) by a linear search of tanTable, then moves the
     * first-quadrant index into the right quadrant by the signs of x and y. It needs
     * buildTrigTables to have run.
     */
    public static int arcTangent(int x, int y) {
        // Vertical vectors skip the division: a positive y gives constants39[2], and a negative or
        // zero y gives constants39[6].
        if (CodecMath.isZero(x)) {
            int vertical;
            if (CodecMath.isPositive(y)) {
                vertical = CodecMath.constants39[2];
            }
            else {
                vertical = CodecMath.constants39[6];
            }
            return vertical;
        }
        // |y/x| in the same fixed point as tanTable, made by shifting y by constants39[4] first. A
        // large y can overflow the shift.
        int angle = Math.abs(((y << CodecMath.constants39[4]) / x));
        int index = CodecMath.constants39[1];
        // Linear scan for the first table index whose tangent is at least the ratio, so the angle
        // is rounded up to a whole table step. Because tangent grows along the table, a steep
        // vector scans further.
        while(true) {
            // Only reached if no entry up to constants39[2] meets the ratio, in which case the
            // angle falls back to constants39[1].
            if (CodecMath.isGreater(index, CodecMath.constants39[2])) {
                angle = CodecMath.constants39[1];
                break;
            }
            if (!CodecMath.isGreaterOrEqual(CodecMath.tanTable[index], angle)) {
                index++;
                continue;
            }
            angle = index;
            break;
        }

        // x < 0 and y >= 0: the angle is mirrored around constants39[5].
        if (CodecMath.isNonNegative(y) && CodecMath.isNegative(x)) {
            angle = (CodecMath.constants39[5] - angle);
        }

        // Both negative: a half turn is added with the literal 180. x = -3, y = -3 gives index a,
        // and the result is a + 180.
        if (CodecMath.isNegative(y) && CodecMath.isNegative(x)) {
            angle = (angle + 180);
        }

        int result;
        // y < 0 with x > 0, since x == 0 returned earlier: the angle is mirrored around
        // constants39[7]. Every other case keeps the angle already computed.
        if (CodecMath.isNegative(y) && CodecMath.isNonNegative(x)) {
            result = (CodecMath.constants39[7] - angle);
        }
        else {
            result = angle;
        }

        return result;
    }

    /**
     * Formats the whole seconds left until startTime + duration, both in milliseconds, as a
     * two-unit countdown. Examples: 90061 s gives "1d01h", 7500 s gives "2h05m", 125 s gives
     * "2m05s", and 7 s gives "07s".
     */
    public static String formatRemaining(long startTime, int duration) {
        String empty = "";
        // Integer division truncates toward zero, so 999 ms left counts as 0 and the method
        // returns "".
        long remaining = ((startTime + duration - System.currentTimeMillis()) / 1000L);
        // A countdown at or past its end gives the empty string, not "0s".
        if (CodecMath.isNonPositive(CodecMath.compareLongs(remaining, 0L))) {
            return "";
        }
        long days = 0L;
        long hours = 0L;
        // Each branch below sets only the units its output uses. In the day branch, minutes still
        // holds the total minutes, but that branch never prints them.
        long minutes = remaining / 60L;
        long seconds = remaining;
        // Picks the two largest units. For 90061 s: 90061 / 86400 = 1 day, and 90061 % 86400 =
        // 3661, which is 1 hour.
        if (CodecMath.isNonNegative(CodecMath.compareLongs(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
        }
        else if (CodecMath.isNonNegative(CodecMath.compareLongs(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
        }
        else if (CodecMath.isNonNegative(CodecMath.compareLongs(remaining, 60L))) {
            // Under an hour, minutes stays remaining / 60 from its initialisation. For 125 s that
            // gives 2 minutes and 125 % 60 = 5 seconds.
            seconds = remaining % 60L;
        }
        else {
            seconds = remaining;
        }

        String result;
        // Days of ten or more and fewer than ten are formatted the same way. An hour value of zero
        // prints only days, and hours under 10 get a leading 0.
        if (CodecMath.isPositive(CodecMath.compareLongs(days, 0L))) {
            if (CodecMath.isNonNegative(CodecMath.compareLongs(days, 10L))) {
                String part;
                if (CodecMath.isNegative(CodecMath.compareLongs(hours, 1L))) {
                    part = new StringBuilder().append(days).append("d").toString();
                }
                else if (CodecMath.isNegative(CodecMath.compareLongs(hours, 10L))) {
                    part = new StringBuilder().append(days).append("d0").append(hours).append("h").toString();
                }
                else {
                    part = new StringBuilder().append(days).append("d").append(hours).append("h").toString();
                }
                result = part;
            }
            else {
                if (CodecMath.isNonNegative(CodecMath.compareLongs(days, 10L))) {
                    return empty;
                }
                String part;
                if (CodecMath.isNegative(CodecMath.compareLongs(hours, 1L))) {
                    part = new StringBuilder().append(days).append("d").toString();
                }
                else if (CodecMath.isNegative(CodecMath.compareLongs(hours, 10L))) {
                    part = new StringBuilder().append(days).append("d0").append(hours).append("h").toString();
                }
                else {
                    part = new StringBuilder().append(days).append("d").append(hours).append("h").toString();
                }
                result = part;
            }
        }
        else if (CodecMath.isPositive(CodecMath.compareLongs(hours, 0L))) {
            // The hour branch drops seconds and follows the same rule as the day branch: "2h" when
            // minutes are 0, and "2h05m" for 7500 s.
            if (CodecMath.isNonNegative(CodecMath.compareLongs(hours, 10L))) {
                String part;
                if (CodecMath.isNegative(CodecMath.compareLongs(minutes, 1L))) {
                    part = new StringBuilder().append(hours).append("h").toString();
                }
                else if (CodecMath.isNegative(CodecMath.compareLongs(minutes, 10L))) {
                    part = new StringBuilder().append(hours).append("h0").append(minutes).append("m").toString();
                }
                else {
                    part = new StringBuilder().append(hours).append("h").append(minutes).append("m").toString();
                }
                result = part;
            }
            else {
                if (CodecMath.isNonNegative(CodecMath.compareLongs(hours, 10L))) {
                    return empty;
                }
                String part;
                if (CodecMath.isNegative(CodecMath.compareLongs(minutes, 1L))) {
                    part = new StringBuilder().append(hours).append("h").toString();
                }
                else if (CodecMath.isNegative(CodecMath.compareLongs(minutes, 10L))) {
                    part = new StringBuilder().append(hours).append("h0").append(minutes).append("m").toString();
                }
                else {
                    part = new StringBuilder().append(hours).append("h").append(minutes).append("m").toString();
                }
                result = part;
            }
        }
        else {
            String part;
            // With minutes present, the seconds are printed with two digits; without minutes, the
            // last branch prints the seconds alone, padded, so 7 becomes "07s".
            if (CodecMath.isPositive(CodecMath.compareLongs(minutes, 0L))) {
                if (CodecMath.isNonNegative(CodecMath.compareLongs(minutes, 10L))) {
                    if (CodecMath.isNonNegative(CodecMath.compareLongs(seconds, 10L))) {
                        part = new StringBuilder().append(minutes).append("m").append(seconds).append("s").toString();
                    }
                    else {
                        if (CodecMath.isNonNegative(CodecMath.compareLongs(seconds, 10L))) {
                            return empty;
                        }
                        part = new StringBuilder().append(minutes).append("m0").append(seconds).append("s").toString();
                    }
                }
                else {
                    if (CodecMath.isNonNegative(CodecMath.compareLongs(minutes, 10L))) {
                        return empty;
                    }
                    if (CodecMath.isNonNegative(CodecMath.compareLongs(seconds, 10L))) {
                        part = new StringBuilder().append(minutes).append("m").append(seconds).append("s").toString();
                    }
                    else {
                        if (CodecMath.isNonNegative(CodecMath.compareLongs(seconds, 10L))) {
                            return empty;
                        }
                        part = new StringBuilder().append(minutes).append("m0").append(seconds).append("s").toString();
                    }
                }
            }
            else {
                String secondsPart;
                if (CodecMath.isNegative(CodecMath.compareLongs(seconds, 10L))) {
                    secondsPart = new StringBuilder().append("0").append(seconds).append("s").toString();
                }
                else {
                    secondsPart = new StringBuilder().append(seconds).append("s").toString();
                }
                part = secondsPart;
            }
            result = part;
        }

        return result;
    }

    /**
     * Zero takes the negation branch and stays 0. For Integer.MIN_VALUE the negation wraps, so
     * that input comes back unchanged.
     */
    public static int absoluteValue(int value) {
        int result;
        if (CodecMath.isPositive(value)) {
            result = value;
        }
        else {
            result = -value;
        }

        return result;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Reduces a long comparison to -1, 0 or 1, so the int sign helpers can test long values in
     * formatRemaining.
     */
    private static int compareLongs(long left, long right) {
        int result;
        if (left < right) {
            result = -1;
        }
        else if (left != right) {
            result = 1;
        }
        else {
            result = 0;
        }

        return result;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Applies at most one correction each way. An input more than one turn below zero stays
     * negative after adding 360, for example -800 becomes -440.
     */
    public static int normalizeAngle(int angle) {
        if (CodecMath.isGreaterOrEqual(angle, CodecMath.constants39[7])) {
            angle -= 360;
        }
        if (CodecMath.isNegative(angle)) {
            angle += 360;
        }

        return angle;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Splits text on every occurrence of separator, recursing on the rest after each match;
     * callers pass 0 as index. The deepest call finds no separator and allocates the array, so its
     * length equals the number of parts. Each level then fills its own slot on the way back.
     */
    public static String[] splitParts(String text, String separator, int index) {
        String[] parts;
        int end = text.indexOf(separator);
        // No separator left: this call's index is the last part, so index + 1 is the part count,
        // and the part runs to the end of the text.
        if (!CodecMath.isNonNegative(end)) {
            parts = new String[index + CodecMath.constants39[8]];
            end = text.length();
        }
        else {
            // The separator must be non-empty; an empty one matches at 0 and the remainder never
            // shrinks. Recursion depth grows with the number of parts.
            parts = CodecMath.splitParts(text.substring(end + separator.length()), separator, (index + CodecMath.constants39[8]));
        }

        // For "a,b,c" with ",": the level for "c" allocates 3 slots, then "b" and "a" fill slots 1
        // and 0. Adjacent separators, or one at the end, give empty strings, so "a," gives ["a",
        // ""].
        parts[index] = text.substring(CodecMath.constants39[1], end);
        return parts;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * bound must be positive, or Random.nextInt throws IllegalArgumentException. The result lies
     * from 0 up to bound - 1.
     */
    public static int nextRandom(int bound) {
        return CodecMath.random.nextInt(bound);
    }

    /**
     * min is inclusive and max exclusive, and max must be greater than min for nextInt to accept
     * the range.
     */
    public static int randomBetween(int min, int max) {
        return (min + CodecMath.random.nextInt((max - min)));
    }

    /**
     * Half-open test: the left and top edges count as inside, while left + width and top + height
     * are just outside. For left 10 and width 5, x = 14 is inside and x = 15 is not.
     */
    public static boolean isInsideRect(int x, int y, int left, int top, int width, int height) {
        int inside;
        if (CodecMath.isGreaterOrEqual(x, left) && CodecMath.isLess(x, (left + width)) && CodecMath.isGreaterOrEqual(y, top) && CodecMath.isLess(y, (top + height))) {
            // constants39[8] is 1, so the inside case gives true after the bit test in the return.
            inside = CodecMath.constants39[8];
        }
        else {
            inside = CodecMath.constants39[1];
        }

        return (inside & 1) != 0;
    }

    /**
     * After this, any method that reads constants39, a table or random throws
     * NullPointerException. The static initializer does not run again, so cinitclone and
     * buildTrigTables must be called to restore state.
     */
    public static void clears() {
        CodecMath.constants39 = null;
        CodecMath.cosTable = null;
        CodecMath.random = null;
        CodecMath.tanTable = null;
        CodecMath.sineTable = null;
    }

    /**
     * Allocates 179 slots and fills each from a self-contained int expression. Indices 0 to 9
     * drive array sizes, loop bounds, shifts and sentinels; later indices are the sine table's
     * index/value pairs read by cinitclone.
     */
    private static void initConstants() {
        CodecMath.constants39 = new int[179];
        CodecMath.constants39[0] = 0x6d ^ 0x36;
        CodecMath.constants39[1] = (0x50 ^ 0x55 ^ (9 ^ 0x30)) & (97 + 78 - 57 + 67 ^ 121 + 110 - 202 + 104 ^ -" ".length());
        CodecMath.constants39[2] = 0x71 ^ 0x39 ^ (0x8a ^ 0x98);
        // All 31 low bits set: Integer.MAX_VALUE, the tangent sentinel written by buildTrigTables.
        CodecMath.constants39[3] = ~0 & 0x7fffffff;
        CodecMath.constants39[4] = 0xa3 ^ 0xa9;
        CodecMath.constants39[5] = (0xa ^ 0x3f) + (0x9a ^ 0x80) - -(0xf0 ^ 0xb0) + (0x96 ^ 0xb3);
        CodecMath.constants39[6] = -(~0x129 & 0xb6b) & (~0x3400 & 0x3f4f);
        CodecMath.constants39[7] = -(~0x4718 & 0x7f9e) & (~0x412 & 0x3dff);
        // The lengths of one-space and two-space strings, 1 and 2. They serve as the increment,
        // divisor and shift in the square-root loops and as the true value in isInsideRect.
        CodecMath.constants39[8] = " ".length();
        CodecMath.constants39[9] = "  ".length();
        CodecMath.constants39[10] = 0x9b ^ 0x89;
        CodecMath.constants39[11] = 0xe8 ^ 0x85 ^ (0x1c ^ 0x55);
        CodecMath.constants39[12] = "   ".length();
        CodecMath.constants39[13] = 46 + 131 - 103 + 94 ^ 128 + 113 - 240 + 157;
        CodecMath.constants39[14] = 0x67 ^ 0x2f ^ (2 ^ 0x4e);
        CodecMath.constants39[15] = 0xd8 ^ 0xc6 ^ (0x62 ^ 0x3b);
        CodecMath.constants39[16] = 133 + 160 - 182 + 62 ^ 12 + 142 - 73 + 87;
        CodecMath.constants39[17] = 0xf2 ^ 0x85 ^ (0x3b ^ 0x15);
        CodecMath.constants39[18] = 0x12 ^ 0x14;
        CodecMath.constants39[19] = 0x1b ^ 0x70;
        CodecMath.constants39[20] = 0x9e ^ 0x99;
        CodecMath.constants39[21] = 191 + 190 - 327 + 179 ^ 30 + 73 - -7 + 38;
        CodecMath.constants39[22] = 0xbf ^ 0xb7;
        CodecMath.constants39[23] = 50 + 108 - 108 + 93;
        CodecMath.constants39[24] = 0 ^ 9;
        CodecMath.constants39[25] = 31 + 98 - 61 + 92;
        CodecMath.constants39[26] = 27 + 7 - -58 + 48 + (0x26 ^ 0x42) - (0x62 ^ 0x35) + (0x1a ^ 3);
        CodecMath.constants39[27] = 53 + 11 - -68 + 47 ^ 160 + 149 - 165 + 40;
        CodecMath.constants39[28] = (0x80 ^ 0xa6) + (0xa9 ^ 0x9d) - -(9 ^ 0x30) + (0x6b ^ 0x5b);
        CodecMath.constants39[29] = 0x52 ^ 0x5e;
        CodecMath.constants39[30] = 29 + 96 - 82 + 170;
        CodecMath.constants39[31] = 0x19 ^ 0x14;
        CodecMath.constants39[32] = 52 + 125 - 172 + 225;
        CodecMath.constants39[33] = 92 + 131 - 166 + 86 ^ 87 + 47 - 131 + 126;
        CodecMath.constants39[34] = 218 + 228 - 268 + 70;
        CodecMath.constants39[35] = 0x42 ^ 0x4d;
        CodecMath.constants39[36] = ~0x5894 & 0x599d;
        CodecMath.constants39[37] = 37 + 79 - 18 + 45 ^ 136 + 109 - 116 + 30;
        CodecMath.constants39[38] = -(~0x40 & 0x5446) & (~0x22e0 & 0x77ff);
        CodecMath.constants39[39] = 0xbc ^ 0xad;
        CodecMath.constants39[40] = ~0x3654 & 0x377f;
        CodecMath.constants39[41] = ~0x3601 & 0x373d;
        CodecMath.constants39[42] = 0xbf ^ 0xac;
        CodecMath.constants39[43] = -(~0x6b68 & 0x7ffb) & (~0x6a20 & 0x7fff);
        CodecMath.constants39[44] = 0x78 ^ 0x6c;
        CodecMath.constants39[45] = -(~0x2949 & 0x3f4b) & (~0x4800 & 0x5f5f);
        CodecMath.constants39[46] = 62 + 38 - 14 + 47 ^ 136 + 5 - 76 + 79;
        CodecMath.constants39[47] = ~0x5400 & 0x556f;
        CodecMath.constants39[48] = 0x4a ^ 0xd ^ (0xeb ^ 0xba);
        CodecMath.constants39[49] = ~0x4873 & 0x49f3;
        CodecMath.constants39[50] = 0x15 ^ 2;
        CodecMath.constants39[51] = -(~0x5941 & 0x7b67) & (~0x4408 & 0x67bd);
        CodecMath.constants39[52] = 0x43 ^ 0x5b;
        CodecMath.constants39[53] = ~0x2605 & 0x27a5;
        CodecMath.constants39[54] = 28 + 35 - 11 + 79 ^ 81 + 88 - 40 + 25;
        CodecMath.constants39[55] = ~0x3446 & 0x35f7;
        CodecMath.constants39[56] = 0xbd ^ 0xa7;
        CodecMath.constants39[57] = -(~0x2002 & 0x763f) & (~0x800 & 0x5ffd);
        CodecMath.constants39[58] = 0x25 ^ 0x3e;
        CodecMath.constants39[59] = ~0xa28 & 0xbf9;
        CodecMath.constants39[60] = 0x6c ^ 0x70;
        CodecMath.constants39[61] = -(~0x3196 & 0x7b9f) & (~0x14 & 0x4bfd);
        CodecMath.constants39[62] = 0x5e ^ 7 ^ (0xc1 ^ 0x85);
        CodecMath.constants39[63] = ~0x2c09 & 0x2df9;
        CodecMath.constants39[64] = 0x74 ^ 0x54 ^ (0xa2 ^ 0x9c);
        CodecMath.constants39[65] = -(~0x13e0 & 0x1fe2) & (~0x10be & 0x1ebf);
        CodecMath.constants39[66] = 55 + 67 - 10 + 23 ^ 27 + 40 - -78 + 7;
        CodecMath.constants39[67] = -(~0x308 & 0x3b19) & (~0x20 & 0x3a3f);
        CodecMath.constants39[68] = 0xb8 ^ 0x98;
        CodecMath.constants39[69] = -(~0xc02 & 0x4d63) & (~0x3000 & 0x737f);
        CodecMath.constants39[70] = 0x1b ^ 0x4f ^ (0x28 ^ 0x5d);
        CodecMath.constants39[71] = ~0xc50 & 0xe7e;
        CodecMath.constants39[72] = 0xbe ^ 0x82 ^ (0x83 ^ 0x9d);
        CodecMath.constants39[73] = ~0x7800 & 0x7a3d;
        CodecMath.constants39[74] = 0x39 ^ 0x1a;
        CodecMath.constants39[75] = -(~0x246c & 0x3ded) & (~0x4420 & 0x5feb);
        CodecMath.constants39[76] = -(~0x4000 & 0x70a6) & (~0x4900 & 0x7bff);
        CodecMath.constants39[77] = 0xfd ^ 0xb7 ^ (0x79 ^ 0x16);
        CodecMath.constants39[78] = ~0x2904 & 0x2b6c;
        CodecMath.constants39[79] = 0xc4 ^ 0x86 ^ (0x62 ^ 6);
        CodecMath.constants39[80] = -(~0x254 & 0x5bde) & (~0x400 & 0x5fff);
        CodecMath.constants39[81] = 0xe6 ^ 0xc4 ^ (0x3b ^ 0x3e);
        CodecMath.constants39[82] = -(~0x3204 & 0x7337) & (~0x3800 & 0x7bb6);
        CodecMath.constants39[83] = 0x60 ^ 0x12 ^ (0x6d ^ 0x37);
        CodecMath.constants39[84] = ~0x692d & 0x6bbf;
        CodecMath.constants39[85] = 0x9f ^ 0xac ^ (0x11 ^ 0xb);
        CodecMath.constants39[86] = ~0x6145 & 0x63e5;
        CodecMath.constants39[87] = 2 ^ 0x3e ^ (0x5c ^ 0x4a);
        CodecMath.constants39[88] = -(~0x238a & 0x77db) & (~0x802 & 0x5eff);
        CodecMath.constants39[89] = 0xee ^ 0xc5;
        CodecMath.constants39[90] = -(~0x2b6 & 0x3fb7) & (~0x41 & 0x3ffb);
        CodecMath.constants39[91] = 0x2c ^ 0;
        CodecMath.constants39[92] = -(~0x4686 & 0x7f8f) & (~0x4400 & 0x7fcf);
        CodecMath.constants39[93] = 6 ^ 0x2b;
        CodecMath.constants39[94] = -(~0x1393 & 0x3f97) & (~0x1008 & 0x3edf);
        CodecMath.constants39[95] = 0x6f ^ 0x41;
        CodecMath.constants39[96] = -(~0xe68 & 0x7e7f) & (~0xd08 & 0x7fff);
        CodecMath.constants39[97] = 0x45 ^ 0x6a;
        CodecMath.constants39[98] = ~0x3900 & 0x3bed;
        CodecMath.constants39[99] = 27 + 86 - 32 + 71 ^ 61 + 116 - 168 + 159;
        CodecMath.constants39[100] = ~0x5d06 & 0x5fff;
        CodecMath.constants39[101] = 0xae ^ 0x85 ^ (0x9b ^ 0x81);
        CodecMath.constants39[102] = -(~0x608 & 0x56b9) & (~0xc02 & 0x5fb7);
        CodecMath.constants39[103] = 0x3d ^ 0xf;
        CodecMath.constants39[104] = ~0x6046 & 0x6356;
        CodecMath.constants39[105] = 0xa7 ^ 0x94;
        CodecMath.constants39[106] = ~0x6801 & 0x6b1d;
        CodecMath.constants39[107] = 0xb4 ^ 0x80;
        CodecMath.constants39[108] = ~0x38d0 & 0x3bf7;
        CodecMath.constants39[109] = 0x2e ^ 0x1b;
        CodecMath.constants39[110] = -(~0x7415 & 0x7c5f) & (~0x6484 & 0x6fff);
        CodecMath.constants39[111] = ~0x3c80 & 0x3fbc;
        CodecMath.constants39[112] = 79 + 180 - 18 + 4 ^ 125 + 158 - 185 + 96;
        CodecMath.constants39[113] = ~0x28b0 & 0x2bf7;
        CodecMath.constants39[114] = 0x91 ^ 0xa9;
        CodecMath.constants39[115] = -(~0xb40 & 0x7fe7) & (~0 & 0x77f7);
        CodecMath.constants39[116] = 66 + 50 - 108 + 144 ^ 26 + 108 - 9 + 36;
        CodecMath.constants39[117] = -(~0x461e & 0x5ebf) & (~0x4000 & 0x5bfb);
        CodecMath.constants39[118] = 0x26 ^ 0x2c ^ (0x26 ^ 0x16);
        CodecMath.constants39[119] = -(~0x520 & 0x15ba) & (~0x4c00 & 0x5ffd);
        CodecMath.constants39[120] = 8 + 43 - -41 + 84 ^ 96 + 106 - 123 + 60;
        CodecMath.constants39[121] = ~0x2491 & 0x27ff;
        CodecMath.constants39[122] = 0x2e ^ 0x6e ^ (0x2e ^ 0x52);
        CodecMath.constants39[123] = -(~0x2222 & 0x3aab) & (~0x400 & 0x1fff);
        CodecMath.constants39[124] = 0x81 ^ 0xbf ^ "   ".length();
        CodecMath.constants39[125] = ~0x5018 & 0x5398;
        CodecMath.constants39[126] = 0x90 ^ 0xbb ^ (0x10 ^ 5);
        CodecMath.constants39[127] = -(~0x4382 & 0x7be7) & (~0x4012 & 0x7bfe);
        CodecMath.constants39[128] = 131 + 156 - 146 + 27 ^ 112 + 100 - 205 + 144;
        CodecMath.constants39[129] = -(~0x390 & 0x7fb7) & (~0 & 0x7fb6);
        CodecMath.constants39[130] = 0x59 ^ 0x19;
        CodecMath.constants39[131] = -(~0x119 & 0x7d7d) & (~0 & 0x7ffb);
        CodecMath.constants39[132] = 32 + 153 - -19 + 28 ^ 57 + 48 - -35 + 29;
        CodecMath.constants39[133] = ~0x500e & 0x53ae;
        CodecMath.constants39[134] = 0x35 ^ 0x77;
        CodecMath.constants39[135] = ~0x7458 & 0x77ff;
        CodecMath.constants39[136] = 162 + 90 - 107 + 62 ^ 77 + 107 - 66 + 22;
        CodecMath.constants39[137] = ~0x50 & 0x3ff;
        CodecMath.constants39[138] = 0x65 ^ 0x21;
        CodecMath.constants39[139] = ~0x4040 & 0x43f5;
        CodecMath.constants39[140] = 95 + 37 - 72 + 154 ^ 82 + 73 - 109 + 101;
        CodecMath.constants39[141] = -(~0x12d1 & 0x3ed3) & (~0x5000 & 0x7fbd);
        CodecMath.constants39[142] = 0xee ^ 0xc3 ^ (0xd ^ 0x66);
        CodecMath.constants39[143] = -(~0x2332 & 0x673b) & (~0x3034 & 0x77fe);
        CodecMath.constants39[144] = -(~0x86 & 0x7cbe) & (~0 & 0x7fff);
        CodecMath.constants39[145] = 0xda ^ 0x92;
        CodecMath.constants39[146] = ~0x1410 & 0x17de;
        CodecMath.constants39[147] = 0x76 ^ 0x3f;
        CodecMath.constants39[148] = ~0x5c0c & 0x5fdf;
        CodecMath.constants39[149] = 0x36 ^ 0x1a ^ (0x29 ^ 0x4f);
        CodecMath.constants39[150] = -(~0x199d & 0x399f) & (~0x806 & 0x2bdf);
        CodecMath.constants39[151] = 0x33 ^ 0x78;
        CodecMath.constants39[152] = -(~0x55f0 & 0x7df1) & (~0x1402 & 0x3fdf);
        CodecMath.constants39[153] = 0x4f ^ 0x45 ^ (0x51 ^ 0x17);
        CodecMath.constants39[154] = ~0x1401 & 0x17e3;
        CodecMath.constants39[155] = 0x3c ^ 0x71;
        CodecMath.constants39[156] = -(~0x21e6 & 0x25e7) & (~0x6801 & 0x6fe7);
        CodecMath.constants39[157] = 1 ^ 0x4f;
        CodecMath.constants39[158] = ~5 & 0x3ef;
        CodecMath.constants39[159] = 0xdb ^ 0x94;
        CodecMath.constants39[160] = ~0x1010 & 0x13fd;
        CodecMath.constants39[161] = 0x7e ^ 0x74 ^ (0xdb ^ 0x81);
        CodecMath.constants39[162] = -(~0x4291 & 0x6e97) & (~0x5002 & 0x7ff7);
        CodecMath.constants39[163] = 59 + 234 - 97 + 44 ^ 69 + 7 - 71 + 156;
        CodecMath.constants39[164] = -(~0x39e4 & 0x3ded) & (~0x6800 & 0x6ffb);
        CodecMath.constants39[165] = 0x29 ^ 0x7b;
        CodecMath.constants39[166] = -(~0x90 & 0x1c9a) & (~0 & 0x1fff);
        CodecMath.constants39[167] = 0x4e ^ 0x1d;
        CodecMath.constants39[168] = ~0x6c02 & 0x6ffa;
        CodecMath.constants39[169] = 0x5f ^ 0xb;
        CodecMath.constants39[170] = -(~0x341 & 0x7f43) & (~4 & 0x7fff);
        CodecMath.constants39[171] = 170 + 110 - 40 + 13 ^ 40 + 157 - 40 + 11;
        CodecMath.constants39[172] = ~0x1c00 & 0x1ffc;
        CodecMath.constants39[173] = 0xf0 ^ 0xa6;
        CodecMath.constants39[174] = -(~0x93a & 0xd3b) & (~0x7001 & 0x77ff);
        CodecMath.constants39[175] = 0x11 ^ 0x46;
        CodecMath.constants39[176] = -(~0x650 & 0x5651) & (~0x2c00 & 0x7fff);
        CodecMath.constants39[177] = 154 + 85 - 5 + 1 ^ 106 + 140 - 145 + 78;
        CodecMath.constants39[178] = -(~0x3904 & 0x7bbf) & (~0x144 & 0x47fe);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Returns a stream over a classpath resource, or null when none is found, so callers must
     * check for null and close what they get.
     */
    public static DataInputStream openResource(String name) {
        DataInputStream stream;
        // Class.getResourceAsStream resolves a name without a leading slash relative to String's
        // package, so callers need an absolute name starting with '/'.
        InputStream resource = "".getClass().getResourceAsStream(name);
        if (!CodecMath.isNotNull(resource)) {
            stream = null;
        }
        else {
            stream = new DataInputStream(resource);
        }

        return stream;
    }

    /**
     * Cosine for any angle, from cosTable by quadrant reflection. It needs buildTrigTables to have
     * run, and because of normalizeAngle the input should lie within one turn of the normal range.
     */
    public static int tableValue(int angle) {
        int normalized = CodecMath.normalizeAngle(angle);
        if (CodecMath.isNonNegative(normalized) && CodecMath.isLess(normalized, CodecMath.constants39[2])) {
            return CodecMath.cosTable[normalized];
        }
        // Second range: the index mirrors from constants39[5] and the sign flips. An angle exactly
        // at constants39[2] lands here and reads cosTable[constants39[5] - constants39[2]].
        if (CodecMath.isGreaterOrEqual(normalized, CodecMath.constants39[2]) && CodecMath.isLess(normalized, CodecMath.constants39[5])) {
            return -CodecMath.cosTable[(CodecMath.constants39[5] - normalized)];
        }
        int result;
        // Third range: the index shifts down by constants39[5], also with a flipped sign.
        if (CodecMath.isGreaterOrEqual(normalized, CodecMath.constants39[5]) && CodecMath.isLess(normalized, CodecMath.constants39[6])) {
            result = -CodecMath.cosTable[(normalized - CodecMath.constants39[5])];
        }
        else {
            // Everything from constants39[6] up mirrors from constants39[7] with a positive sign.
            result = CodecMath.cosTable[(CodecMath.constants39[7] - normalized)];
        }

        return result;
    }

    /**
     * Sine for any angle, from sineTable by the same quadrant split as tableValue. It needs only
     * the table filled at class load, not buildTrigTables.
     */
    public static int tableValueAlt(int angle) {
        int normalized = CodecMath.normalizeAngle(angle);
        if (CodecMath.isNonNegative(normalized) && CodecMath.isLess(normalized, CodecMath.constants39[2])) {
            return CodecMath.sineTable[normalized];
        }
        // Second range: the index mirrors from constants39[5] and the sign stays positive, unlike
        // the cosine version.
        if (CodecMath.isGreaterOrEqual(normalized, CodecMath.constants39[2]) && CodecMath.isLess(normalized, CodecMath.constants39[5])) {
            return CodecMath.sineTable[(CodecMath.constants39[5] - normalized)];
        }
        int result;
        if (CodecMath.isGreaterOrEqual(normalized, CodecMath.constants39[5]) && CodecMath.isLess(normalized, CodecMath.constants39[6])) {
            // Third range: the index shifts down by constants39[5] and the result is negated.
            result = -CodecMath.sineTable[(normalized - CodecMath.constants39[5])];
        }
        else {
            // Last range: the index mirrors from constants39[7] and the sign is negative, so the
            // values fall back toward the table's first entry as the turn completes.
            result = -CodecMath.sineTable[(CodecMath.constants39[7] - normalized)];
        }

        return result;
    }
}
