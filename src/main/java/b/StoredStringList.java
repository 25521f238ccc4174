package b;

import app.codec2.SyncVector;

import app.codec6.Static;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 *
 * Keeps a list of unique strings, persisted under a fixed storage name.
 *
 */
public class StoredStringList {

    private static SyncVector entries;

    static {
        Static.regClass(138);
        cinitclone();
    }

    public static void addTextValue(String textValue) {
        // Duplicates are ignored without saving, so stored entries stay unique.
        if (isZero(entries.contains(textValue) ? 1 : 0))       //check for duplicates
        {
            entries.addElement(textValue);
            save();
        }
    }

    public static SyncVector numberedEntries() {
        SyncVector list = new SyncVector();
        for (int i = constants[0]; isLess(i, entries.size()); i++) {
            // Numbering starts at 0, matching the list index.
            list.addElement(Integer.toString(i) + ". " + (String) entries.elementAt(i));
        }
        return list;
    }

    public static void removeTextValue(String textValue) {
        if (isNonZero(entries.contains(textValue) ? 1 : 0))       //check for existence
        {
            entries.removeElement(textValue);
            save();
        }
    }

    public static void clearEntries() {      //removes every entry and stores the empty list
        entries.removeAllElements();
        save();
    }

    public static boolean contains(String textValue) {
        return entries.contains(textValue);
    }

    public static void cinitclone()
    {
        // constants must be filled before the loops below read it, or the load throws and leaves the
        // list empty.
        fillConstants();
        (entries = new SyncVector()).removeAllElements();
        //deserialize
        try {
            /*
             * The storage name under which the list is kept.
             */
            String name = "V6PKS";
            ByteArrayInputStream storedStream = new ByteArrayInputStream(RecordStorage.readBytes(name));
            DataInputStream oDIS = new DataInputStream(storedStream);
            // The stored layout is an int count followed by that many modified-UTF strings; save()
            // must write the same order.
            int limit = oDIS.readInt();
            for (int i = constants[0]; isLess(i, limit); i++) {
                // If reading fails partway, the entries read so far stay in the list and the rest
                // are dropped silently.
                entries.addElement(oDIS.readUTF());
            }
            oDIS.close();
            storedStream.close();
        } catch (Exception e) {
            //deserialization failed
        }
    }

    private static void save() {
        //serialize
        try {
            //create the intermediary output streams
            ByteArrayOutputStream storableStream = new ByteArrayOutputStream();
            DataOutputStream oDOS = new DataOutputStream(storableStream);

            //write the entry count followed by every entry
            oDOS.writeInt(entries.size());
            for (int i = constants[0]; isLess(i, entries.size()); i++) {
                // writeUTF throws for a string over 65535 encoded bytes; the catch then skips the
                // write and the stored copy stays stale.
                oDOS.writeUTF((String) entries.elementAt(i));
            }

            //store the serialized bytes under the list's name
            oDOS.flush();
            storableStream.flush();
            String name = "V6PKS";
            RecordStorage.writeBytes(name, storableStream.toByteArray());
        } catch (Exception e) {
            //serialization failed
        }
    }

    private static int[] constants;

    private static void fillConstants() {
        constants = new int[1];
        // Evaluates to 0: 48 ^ 050 is 24, 0134 ^ 0143 is 63, and 24 & ~63 clears every bit, so
        // every loop starts at index 0.
        constants[0] = (48 ^ 050) & ~(0134 ^ 0143);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void clears() {
        // After this, every other method throws NullPointerException until cinitclone() runs
        // again.
        constants = null;
        entries = null;
    }
    
}
