/*
 * Static helpers for splitting and replacing text, formatting durations and digit groups, drawing
 * random numbers, reading length-prefixed byte blocks, and handing work to the platform (SMS
 * sending, opening a URL). Two static fields hold all shared state: the constants table and a
 * Random. The static initializer fills both through cinitclone, and clears sets both to null. Most
 * methods index constants, and the two random methods use random, so they rely on cinitclone
 * having run since the last clears.
 */
package app.codec7;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.Random;

import app.MainMIDlet;
import app.codec2.SyncVector;
import app.codec6.Base64Codec;
import app.codec6.ByteStreamHolder;
import app.codec6.Game;
import app.codec6.Static;

public class Utils {
    private static Random random;
    /**
     * Lookup table filled by initConstants; index 3 is zero, 2 is -1, 5 is one, 6 is three, 9 is
     * sixty, 10 is twenty-four, and 11 is nine.
     */
    private static int[] constants;
    private static final int CHUNK_SIZE = 4096;
    
    private static void initConstants() {
        Utils.constants = new int[12];
        Utils.constants[0] = -7;
        Utils.constants[1] = 14;
        Utils.constants[2] = -" ".length();
        Utils.constants[3] = 0;
        Utils.constants[4] = 45;
        Utils.constants[5] = " ".length();
        Utils.constants[6] = "   ".length();
        Utils.constants[7] = 88827;
        Utils.constants[8] = 88828;
        Utils.constants[9] = 60;
        Utils.constants[10] = 24;
        Utils.constants[11] = 9;
    }
    
    public static void sendSms(final String domain, final short port) {
        MessageSender.send(domain, "sms://" + port, new Base64Codec("", Game.handler, Utils.constants[7], null), new Base64Codec("", Game.handler, Utils.constants[8], null));
    }
    
    /**
     * Whether platformRequest succeeds, throws an Exception, or throws any other Throwable, the
     * MIDlet is asked to end with notifyDestroyed; only a non-Exception Throwable is rethrown
     * after that.
     */
    public static void openUrl(final String url) {
        try {
            MainMIDlet.app.platformRequest(url);
        }
        catch (Exception ex2) {
            MainMIDlet.app.notifyDestroyed();
            return;
        }
        catch (Throwable t) {
            MainMIDlet.app.notifyDestroyed();
            throw t;
        }
        MainMIDlet.app.notifyDestroyed();
        return;
    }
    
    /**
     * Rebuilds the constants table and a fresh Random; call it again after clears before using the
     * other helpers.
     */
    public static void cinitclone() {
        initConstants();
        Utils.random = new Random();
    }
    
    /**
     * Every piece between matches goes into the result, and the remainder is always appended, so
     * the array has one more entry than matches. For example, "a,b," split on "," gives "a", "b"
     * and "".
     */
    public static String[] split(String str, final String filter) {
        final SyncVector result = new SyncVector();
        for (int index = str.indexOf(filter); nonNegative(index); index = str.indexOf(filter)) {
            result.addElement(str.substring(Utils.constants[3], index));
            str = str.substring(index + filter.length());
        }
        result.addElement(str);
        final String[] parts = new String[result.size()];
        if (isPositive(result.size())) {
            for (int i = Utils.constants[3]; lessThan(i, result.size()); ++i) {
                parts[i] = (String)result.elementAt(i);
            }
        }
        return parts;
    }
    
    public static String replace(String str, final String templ, final String repl) {
        final StringBuffer buf = new StringBuffer();
        int ix = str.indexOf(templ);
        // constants[2] is -1, so the loop ends when indexOf finds no more matches; each pass
        // consumes the text up to and including one match.
        while (notEqual(ix, Utils.constants[2])) {
            buf.append(str.substring(Utils.constants[3], ix) + repl);
            str = str.substring(ix + templ.length());
            ix = str.indexOf(templ);
        }
        buf.append(str);
        return buf.toString();
    }
    
    /**
     * nextInt(14) gives 0 to 13, and adding -7 shifts this to the range -7 to 6.
     */
    public static int randomOffset() {
        return Utils.constants[0] + Utils.random.nextInt(Utils.constants[1]);
    }
    
    public static int randomBelow(final int bound) {
        return Utils.random.nextInt(bound);
    }
    
    // Formats a duration in seconds as "Nd Nh", "Nh N'" or "mm:ss"
    public static String formatTime(int seconds) {
        // Each unit is carried up only when it reaches its limit (60 seconds, 60 minutes, 24
        // hours). For example, 3725 gives 1 hour, 2 minutes and 5 seconds, which prints as "1h2'",
        // and 90061 gives "1d1h". Minutes and seconds left only feed the "mm:ss" form when there
        // are no hours or days.
        int minutes = Utils.constants[3];
        if (!lessThan(seconds, Utils.constants[9])) {
            minutes = seconds / Utils.constants[9];
            seconds %= Utils.constants[9];
        }
        int hours = Utils.constants[3];
        if (!lessThan(minutes, Utils.constants[9])) {
            hours = minutes / Utils.constants[9];
            minutes %= Utils.constants[9];
        }
        int days = Utils.constants[3];
        if (!lessThan(hours, Utils.constants[10])) {
            days = hours / Utils.constants[10];
            hours %= Utils.constants[10];
        }
        String result = "";
        if (isPositive(days)) {
            result = result + days;
            result += "d";
            result += hours + "h";
        }
        else if (isPositive(hours)) {
            result = result + hours;
            result += "h";
            result += minutes + "'";
        }
        else {
            // Values above nine print as they are, and smaller ones get a leading "0", so 65
            // seconds prints as "01:05".
            if (greaterThan(minutes, Utils.constants[11])) {
                result = result + minutes;
            }
            else {
                result = result + "0" + minutes;
            }
            result += ":";
            if (greaterThan(seconds, Utils.constants[11])) {
                result += seconds;
            }
            else {
                result = result + "0" + seconds;
            }
        }
        return result;
    }
    
    /**
     * Reads a big-endian int length, then that many bytes in chunks of at most 4096, looping so
     * that short reads are handled. A negative length, an end of stream before the count is
     * reached, or any exception returns null; a zero length returns an empty array.
     */
    public static byte[] readBytesChecked(final ByteStreamHolder holder) {
        try {
            final int length = holder.dataIn.readInt();
            if (length < 0) {
                return null;
            }
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, CHUNK_SIZE));
            int remaining = length;
            while (remaining > 0) {
                final byte[] chunk = new byte[Math.min(remaining, CHUNK_SIZE)];
                final int n = holder.dataIn.read(chunk);
                if (n < 0) {
                    return null;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    public static byte[] readBytes(final ByteStreamHolder holder) {
        try {
            final int length = holder.dataIn.readInt();
            if (length < 0) {
                return null;
            }
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, CHUNK_SIZE));
            int remaining = length;
            while (remaining > 0) {
                final byte[] chunk = new byte[Math.min(remaining, CHUNK_SIZE)];
                final int n = holder.dataIn.read(chunk);
                if (n < 0) {
                    return null;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Same length-prefixed read as the holder overloads, but taken directly from the given stream.
     */
    public static byte[] readBytes(final DataInputStream stream) {
        try {
            final int length = stream.readInt();
            if (length < 0) {
                return null;
            }
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, CHUNK_SIZE));
            int remaining = length;
            while (remaining > 0) {
                final byte[] chunk = new byte[Math.min(remaining, CHUNK_SIZE)];
                final int n = stream.read(chunk);
                if (n < 0) {
                    return null;
                }
                out.write(chunk, 0, n);
                remaining -= n;
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    private static boolean notEqual(final int i1, final int i2) {
        return i1 != i2;
    }
    
    private static boolean lessThan(final int i1, final int i2) {
        return i1 < i2;
    }
    
    /**
     * After this call, any method that reads constants or random fails until cinitclone runs
     * again.
     */
    public static void clears() {
        Utils.constants = null;
        Utils.random = null;
    }
    
    // Inserts a dot between each group of three digits, keeping a leading minus sign
    public static String formatDecimal(String number) {
        String formatted = "";
        String sign = "";
        // A string whose hashCode is zero returns the empty result at once.
        if (isNonZero(Integer.valueOf(Utils.constants[3]).equals(number.hashCode()) ? 1 : 0)) {
            return formatted;
        }
        // constants[4] is the character code of '-', so a leading minus is moved into sign and
        // removed before the digits are grouped.
        if (equal(number.charAt(Utils.constants[3]), Utils.constants[4])) {
            sign = "-";
            number = number.substring(Utils.constants[5]);
        }
        // Walks the digits from right to left and prepends each one. A dot follows a digit
        // whenever a positive multiple of three digits sits to its right. For "1234567", dots go
        // after '4' and '1', giving "1.234.567".
        for (int i = number.length() - Utils.constants[5]; nonNegative(i); --i) {
            if (isZero((number.length() - Utils.constants[5] - i) % Utils.constants[6]) && isPositive(number.length() - Utils.constants[5] - i)) {
                formatted = number.charAt(i) + "." + formatted;
            }
            else {
                formatted = number.charAt(i) + formatted;
            }
        }
        return sign + formatted;
    }
    
    private static boolean equal(final int i1, final int i2) {
        return i1 == i2;
    }
    
    private static boolean greaterThan(final int i1, final int i2) {
        return i1 > i2;
    }
    
    private static boolean isPositive(final int i) {
        return i > 0;
    }
    
    private static boolean nonNegative(final int i) {
        return i >= 0;
    }
    
    private static boolean isNonZero(final int i) {
        return i != 0;
    }
    
    private static boolean isZero(final int i) {
        return i == 0;
    }
    
    static {
        // Registers the class with Static under id 94, then fills the constants and Random so the
        // helpers work as soon as the class loads.
        Static.regClass(94);
        cinitclone();
    }
}
