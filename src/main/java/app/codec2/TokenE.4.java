/*
 * Provides static helpers for fixed-point trigonometry, integer square roots and distances, angle
 * lookup, countdown text, string splitting, random numbers and resource opening. The static
 * initializer fills only the sine table and the Random instance; computeTables must run after that
 * to derive the cosine and tangent tables, which cos and angleOf read. Every trig value is an
 * integer scaled by 1024. clears drops all the shared state, so trig and random calls need
 * cinitclone and computeTables to run again afterwards.
 */
package app.codec2;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;

public class TokenE
{
    // sine of 0..90 degrees, scaled by 1024
    private static short[] shortTable;
    // tangent of 0..90 degrees, scaled by 1024 (Integer.MAX_VALUE where the cosine is zero)
    private static int[] intTable;
    // cosine of 0..90 degrees, scaled by 1024
    private static short[] shortLookup;
    /**
     * Created in cinitclone without a seed and shared by nextRandom and randomBetween.
     */
    private static Random random;

    static {
        Static.regClass(58);
        // Only the sine table and random exist after this; the cosine and tangent tables stay null
        // until computeTables is called.
        cinitclone();
    }

    /**
     * Newton's iteration next = guess/2 + n/(2*guess), stopping once two successive estimates
     * differ by at most 1. The earlier estimate is returned if the later one is zero, e.g. n = 1
     * gives guess 1, next 0, so 1 is returned.
     */
    public static int integerSqrt(int n) {
        if (n <= 0) {
            return 0;
        }
        int guess = (n + 1) / 2;
        while (true) {
            int next = guess / 2 + n / (guess << 1);
            if (Math.abs(guess - next) <= 1) {
                return next > 0 ? next : guess;
            }
            guess = next;
        }
    }

    /**
     * Reads shortTable, so cinitclone must have run first. Cosine of i is the sine of 90 - i, and
     * tangent is sine shifted left 10 bits over cosine, which keeps it scaled by 1024: at 45, 724
     * * 1024 / 724 = 1024. At 90 the cosine is shortTable[0] = 0, so the division is avoided.
     */
    public static void computeTables() {
        shortLookup = new short[91];
        intTable = new int[91];
        int i = 0;
        while (i <= 90) {
            shortLookup[i] = shortTable[90 - i];
            if (shortLookup[i] == 0) {
                intTable[i] = Integer.MAX_VALUE;
            }
            else {
                intTable[i] = (shortTable[i] << 10) / shortLookup[i];
            }
            i++;
        }
    }

    // cosine of an angle in degrees, scaled by 1024
    public static int cos(int degrees) {
        int angle;
        // Folds each quadrant onto the 0..90 table, e.g. cos(120) = -shortLookup[60] =
        // -shortTable[30] = -512.
        if ((angle = normalizeDegrees(degrees)) >= 0 && angle < 90) {
            return shortLookup[angle];
        }
        if (angle >= 90 && angle < 180) {
            return -shortLookup[180 - angle];
        }
        int result;
        if (angle >= 180 && angle < 270) {
            result = -shortLookup[angle - 180];
        }
        else {
            // Covers 270..359, where 360 - angle falls in 1..90 and the cosine is positive again.
            result = shortLookup[360 - angle];
        }
        return result;
    }

    /**
     * Returns null when no resource is found at that path, so callers must check before reading.
     */
    public static DataInputStream openResource(final String s) {
        DataInputStream dataInputStream = null;
        InputStream resourceAsStream;
        if ((resourceAsStream = TokenE.class.getResourceAsStream(s)) != null) {
            dataInputStream = new DataInputStream(resourceAsStream);
        }
        return dataInputStream;
    }

    // sine of an angle in degrees, scaled by 1024
    public static int sin(int degrees) {
        int angle;
        // Same quadrant folding as cos, e.g. sin(210) = -shortTable[30] = -512.
        if ((angle = normalizeDegrees(degrees)) >= 0 && angle < 90) {
            return shortTable[angle];
        }
        if (angle >= 90 && angle < 180) {
            return shortTable[180 - angle];
        }
        int result;
        if (angle >= 180 && angle < 270) {
            result = -shortTable[angle - 180];
        }
        else {
            result = -shortTable[360 - angle];
        }
        return result;
    }

    public static void cinitclone() {
        shortTable = new short[] {
            0, 18, 36, 54, 71, 89, 107, 125, 143, 160,
            178, 195, 213, 230, 248, 265, 282, 299, 316, 333,
            350, 367, 384, 400, 416, 433, 449, 465, 481, 496,
            512, 527, 543, 558, 573, 587, 602, 616, 630, 644,
            658, 672, 685, 698, 711, 724, 737, 749, 761, 773,
            784, 796, 807, 818, 828, 839, 849, 859, 868, 878,
            887, 896, 904, 912, 920, 928, 935, 943, 949, 956,
            962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005,
            1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024,
            1024
        };
        random = new Random();
    }

    // undoes any translation and clips to the whole screen
    public static void resetClip(final GfxContext g) {
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, Screen.width, Screen.height);
    }

    /**
     * Same Newton iteration as integerSqrt, run on the squared distance, e.g. (0,0) to (3,4): 25
     * gives 13, then 6, then 5, and it stops since 6 and 5 differ by 1.
     */
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        int squared;
        if ((squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)) <= 0) {
            return 0;
        }
        int guess = (squared + 1) / 2;
        int previous;
        do {
            previous = guess;
            guess = guess / 2 + squared / (guess << 1);
        } while (Math.abs(previous - guess) > 1);
        return guess > 0 ? guess : previous;
    }

    // angle in degrees (0..359) of the vector (dx, dy), looked up in the tangent table
    public static int angleOf(final int dx, final int dy) {
        if (dx == 0) {
            int result;
            if (dy > 0) {
                result = 90;
            }
            else {
                result = 270;
            }
            return result;
        }
        int angle = Math.abs((dy << 10) / dx);
        int i = 0;
        while (true) {
            if (i > 90) {
                angle = 0;
                break;
            }
            if (intTable[i] < angle) {
                i++;
                continue;
            }
            angle = i;
            break;
        }
        // Maps the reference angle into its quadrant: second quadrant 180 - a, third 180 + a,
        // fourth 360 - a.
        if (dy >= 0 && dx < 0) {
            angle = 180 - angle;
        }
        if (dy < 0 && dx < 0) {
            angle += 180;
        }
        int result;
        if (dy < 0 && dx >= 0) {
            result = 360 - angle;
        }
        else {
            result = angle;
        }
        return result;
    }

    // time left until start + duration, e.g. "2d05h", "3h10m", "4m07s", "09s"; empty once it has passed
    public static String formatRemaining(long start, int duration) {
        String s = "";
        long total;
        // Whole seconds remaining; anything below one second counts as passed.
        if ((total = (start + duration - System.currentTimeMillis()) / 1000L) <= 0L) {
            return "";
        }
        long days = 0L;
        long hours = 0L;
        long minutes = total / 60L;
        long seconds = total;
        // Only the two largest units are kept and lower remainders are dropped, e.g. 3725 s gives
        // hours 1 and minutes 2, shown as "1h02m".
        if (total >= 86400L) {
            days = total / 86400L;
            hours = total % 86400L / 3600L;
        }
        else if (total >= 3600L) {
            hours = total / 3600L;
            minutes = total % 3600L / 60L;
        }
        else if (total >= 60L) {
            // minutes was already total / 60 above, so 125 s gives 2 minutes and 5 seconds, shown
            // as "2m05s".
            seconds = total % 60L;
        }
        else {
            seconds = total;
        }
        String result;
        // The smaller unit is zero-padded to two digits and left out when zero, e.g. 90000 s gives
        // "1d01h" and 86400 s gives "1d".
        if (days > 0L) {
            if (days >= 10L) {
                String text;
                if (hours < 1L) {
                    text = days + "d";
                }
                else if (hours < 10L) {
                    text = days + "d0" + hours + "h";
                }
                else {
                    text = days + "d" + hours + "h";
                }
                result = text;
            }
            else {
                if (days >= 10L) {
                    return s;
                }
                String text;
                if (hours < 1L) {
                    text = days + "d";
                }
                else if (hours < 10L) {
                    text = days + "d0" + hours + "h";
                }
                else {
                    text = days + "d" + hours + "h";
                }
                result = text;
            }
        }
        else if (hours > 0L) {
            if (hours >= 10L) {
                String text;
                if (minutes < 1L) {
                    text = hours + "h";
                }
                else if (minutes < 10L) {
                    text = hours + "h0" + minutes + "m";
                }
                else {
                    text = hours + "h" + minutes + "m";
                }
                result = text;
            }
            else {
                if (hours >= 10L) {
                    return s;
                }
                String text;
                if (minutes < 1L) {
                    text = hours + "h";
                }
                else if (minutes < 10L) {
                    text = hours + "h0" + minutes + "m";
                }
                else {
                    text = hours + "h" + minutes + "m";
                }
                result = text;
            }
        }
        else {
            String text;
            if (minutes > 0L) {
                if (minutes >= 10L) {
                    if (seconds >= 10L) {
                        text = minutes + "m" + seconds + "s";
                    }
                    else {
                        if (seconds >= 10L) {
                            return s;
                        }
                        text = minutes + "m0" + seconds + "s";
                    }
                }
                else {
                    if (minutes >= 10L) {
                        return s;
                    }
                    if (seconds >= 10L) {
                        text = minutes + "m" + seconds + "s";
                    }
                    else {
                        if (seconds >= 10L) {
                            return s;
                        }
                        text = minutes + "m0" + seconds + "s";
                    }
                }
            }
            else {
                String secondsText;
                if (seconds < 10L) {
                    secondsText = "0" + seconds + "s";
                }
                else {
                    secondsText = seconds + "s";
                }
                text = secondsText;
            }
            result = text;
        }
        return result;
    }

    /**
     * As with Math.abs, Integer.MIN_VALUE stays negative because negating it overflows.
     */
    public static int abs(final int n) {
        int result;
        if (n > 0) {
            result = n;
        }
        else {
            result = -n;
        }
        return result;
    }

    /**
     * Adds or subtracts 360 only once, so the result lies in 0..359 only for inputs from -360 to
     * 719; 800 gives 440.
     */
    public static int normalizeDegrees(int n) {
        if (n >= 360) {
            n -= 360;
        }
        if (n < 0) {
            n += 360;
        }
        return n;
    }

    // splits recursively; index is the position of the first part in the returned array
    public static String[] split(final String s, final String separator, final int index) {
        // Each level cuts at the first separator and recurses on the rest with index + 1. The
        // deepest level allocates the array with one slot per part, and each level fills its slot
        // on the way back. For "a,b" with "," and index 0, the inner call makes a 2-slot array
        // holding "b", then slot 0 gets "a". A trailing separator yields an empty last part, and a
        // nonzero starting index leaves the leading slots null.
        int end;
        String[] parts;
        if ((end = s.indexOf(separator)) >= 0) {
            parts = split(s.substring(end + separator.length()), separator, index + 1);
        }
        else {
            parts = new String[index + 1];
            end = s.length();
        }
        parts[index] = s.substring(0, end);
        return parts;
    }

    public static int nextRandom(final int n) {
        // Returns 0..n-1; Random.nextInt throws IllegalArgumentException unless n is positive.
        return random.nextInt(n);
    }

    public static int randomBetween(final int n, final int n2) {
        // n is inclusive and n2 exclusive, and n2 must be greater than n for nextInt to accept the
        // range.
        return n + random.nextInt(n2 - n);
    }

    public static boolean inRectangle(final int x, final int y, final int left, final int top, final int width, final int height) {
        // The left and top edges are inside while the right and bottom edges are outside, so width
        // 10 from 0 covers x = 0..9.
        return x >= left && x < left + width && y >= top && y < top + height;
    }

    public static void clears() {
        // Afterwards cos, sin, angleOf and the random helpers throw NullPointerException until
        // cinitclone and computeTables run again.
        shortLookup = null;
        random = null;
        intTable = null;
        shortTable = null;
    }
}
