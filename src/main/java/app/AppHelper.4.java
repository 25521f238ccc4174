/*
 * Keeps a list of distinct strings in memory and mirrors it to one storage record. The class's
 * static initialiser loads the list from the record through cinitclone(). Each add, remove or
 * clear that changes the list rewrites the whole record through saveStrings(). The record holds an
 * int count followed by that many UTF strings, in list order.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class AppHelper {
    /**
     * Holds the live list in insertion order, which is also the order saved and numbered.
     */
    private static StringVector strings;
    // Holds the loop start index, which is always 0.
    private static int[] startIndex;

    static {
        Static.regClass(138);
        cinitclone();
    }

    private static boolean isZero(int flag) {
        return flag == 0;
    }

    // Writes the count and every string to the "V6PKS" record.
    private static void saveStrings() {
        var output = new ByteArrayOutputStream();
        var data = new DataOutputStream(output);
        try {
            data.writeInt(strings.size());
            for (var i = startIndex[0]; lessThan(i, strings.size()); ++i)
                data.writeUTF((String) strings.elementAt(i));
            data.flush();
            output.flush();
            Storage.store("V6PKS", output.toByteArray());
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Builds a new vector and leaves the list unchanged; for example, ["a","b"] gives ["0. a","1.
     * b"].
     */
    public static StringVector numbered() {
        Object localVector = new StringVector();
        for (var i = startIndex[0]; lessThan(i, strings.size()); ++i)
            ((StringVector) localVector).addElement(i + ". " + (String) strings.elementAt(i));
        return (StringVector) localVector;
    }

    private static boolean isNonZero(int flag) {
        return flag != 0;
    }

    /**
     * A duplicate is ignored and causes no write.
     */
    public static void add(String str) {
        if (isZero(strings.contains(str) ? 1 : 0)) {
            strings.addElement(str);
            saveStrings();
        }
    }

    private static void initStartIndex() {
        startIndex = new int[1];
        startIndex[0] = (0x83 ^ 0xb8) & ~(0x66 ^ 0x5d);
    }

    public static boolean contains(String str) {
        return strings.contains(str);
    }

    /**
     * Only an existing string triggers removal and a save; removeElement drops the first equal
     * entry.
     */
    public static void remove(String str) {
        if (isNonZero(strings.contains(str) ? 1 : 0)) {
            strings.removeElement(str);
            "".length();
            saveStrings();
        }
    }

    public static void clear() {
        strings.removeAllElements();
        // Saving an empty list stores a record whose count is 0.
        saveStrings();
    }

    // Loads the strings from the "V6PKS" record.
    public static void cinitclone() {
        // This must run first, because the read loop below uses startIndex[0].
        initStartIndex();
        AppHelper.strings = new StringVector();
        strings.removeAllElements();
        try {
            var sis = new ByteArrayInputStream(Storage
                    .load("V6PKS"));
            var dis = new DataInputStream(sis);
            // A missing or truncated record throws, and the catch keeps whatever strings were read
            // before the failure.
            var len = dis.readInt();
            var i = startIndex[0];
            while (lessThan(i, len)) {
                strings.addElement(dis.readUTF());
                i++;
            }
            dis.close();
            sis.close();
        } catch (Exception e) {
            return;
        }
    }

    private static boolean lessThan(int value, int limit) {
        return value < limit;
    }

    public static void clears() {
        // After this, cinitclone() must run again before any other method uses the fields.
        startIndex = null;
        strings = null;
    }
}
