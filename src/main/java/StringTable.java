/*
 * Keeps a static list of distinct strings in memory and mirrors it to storage under the key
 * "V6PKS". The static initializer loads the stored list, and add, remove and clearAll each rewrite
 * the whole record after a change. The record is an int count followed by that many UTF strings,
 * and save and cinitclone use the same loop shape.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StringTable {
    private static int[] fillTable;
    private static StringList strings;

    private static void save() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            // The count is written first so the loader knows how many readUTF calls to make.
            dos.writeInt(strings.size());
            int i = fillTable[0];
            while (lessThan(i, strings.size())) {
                dos.writeUTF((String) strings.elementAt(i));
                i++;
            }
            dos.flush();
            bos.flush();
            byte[] data = bos.toByteArray();
            // Any exception before or during this write is caught silently, so nothing reports a
            // failed save.
            Storage.write("V6PKS", data);
        } catch (Exception e) {
        }
    }

    public static StringList numberedEntries() {
        StringList list = new StringList();
        int i = fillTable[0];
        while (lessThan(i, strings.size())) {
            // Labels come from list positions, so ["a","b"] yields "0. a" and "1. b".
            list.addElement("" + i + ". " + (String) strings.elementAt(i));
            i++;
        }
        return list;
    }

    public static void add(String data) {
        // Duplicates are ignored, and the list is appended and saved only when the string is
        // absent.
        if (isZero(strings.contains(data) ? 1 : 0)) {
            strings.addElement(data);
            save();
        }
    }

    public static void clears() {
        // After this call, the other methods dereference null until cinitclone runs again.
        fillTable = null;
        strings = null;
    }

    private static boolean lessThan(int one, int two) {
        return one < two;
    }

    private static boolean isNonZero(int data) {
        return data != 0;
    }

    // fillTable[0] is the start index (0) for all loops
    private static void initFillTable() {
        fillTable = new int[]{(0x83 ^ 0xb8) & ~(0x66 ^ 0x5d)};
    }

    public static boolean contains(String data) {
        return strings.contains(data);
    }

    static {
        Static.regClass(138);
        cinitclone();
    }

    private static boolean isZero(int data) {
        return data == 0;
    }

    public static void remove(String data) {
        if (isNonZero(strings.contains(data) ? 1 : 0)) {
            strings.removeElement(data);
            save();
        }

    }

    public static void clearAll() {
        strings.removeAllElements();
        save();
    }

    public static void cinitclone() {
        initFillTable();
        strings = new StringList();
        strings.removeAllElements();

        // If reading fails partway, the strings already read stay in the list because the
        // exception is caught without clearing it.
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(Storage.read("V6PKS"));
            DataInputStream dis = new DataInputStream(bis);
            int size = dis.readInt();
            int i = fillTable[0];

            while (lessThan(i, size)) {
                strings.addElement(dis.readUTF());
                ++i;
            }

            dis.close();
            bis.close();
        } catch (Exception e) {
        }

    }
}
