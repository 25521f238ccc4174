package h;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import app.codec.CollectConfig;
import app.codec6.ArenaConfig;
import app.codec7.OffTimer;
import app.codec7.OnTimer;
import b.RecordStorage;

/**
 * The program's settings: the saved int and text values by key, kept in the record "settings"
 * across starts, and the run-time switches.
 */
public class Settings {
    private static Settings instance;

    /** Saved values, key to Integer or String; filled from the record store at start. */
    public Hashtable values = new Hashtable();
    /** Effect images and data may be asked of the server when neither the store nor the jar has them. */
    public boolean allowDownload = true;
    /** The background loader refreshes the engine after its work. */
    public boolean enabled;
    /** 1: effect images downloaded from the server are not kept in the record store. */
    public static int storeMode;
    /** The automatic functions draw no skill effect when they use a skill. */
    public static boolean noSkillPaint;

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    /** Reads the saved values; an absent or broken record gives an empty table. */
    public static Hashtable load() {
        Hashtable table = new Hashtable();
        byte[] data = RecordStorage.readBytes("settings");
        if (data != null) {
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                // Layout: an int count, then that many UTF key and int value pairs; then, if bytes
                // remain, a count of UTF key and UTF value pairs.
                for (int n = in.readInt(); n > 0; n--) {
                    String key = in.readUTF();
                    table.put(key, new Integer(in.readInt()));
                }
                // A record with only the int section has no text count, so available() decides
                // whether to read one.
                for (int n = in.available() > 0 ? in.readInt() : 0; n > 0; n--) {
                    String key = in.readUTF();
                    table.put(key, in.readUTF());
                }
            } catch (Exception e) {
                // keeps what was read before the break
            }
        }
        return table;
    }

    /** The saved value, or -1 when the key was never set. */
    public static int getInt(String key) {
        Object value = getInstance().values.get(key);
        // A saved -1 can't be told apart from an unset key. A key holding text also gives -1,
        // since only Integer values count.
        return value instanceof Integer ? ((Integer) value).intValue() : -1;
    }

    public static void putInt(String key, int value) {
        getInstance().values.put(key, new Integer(value));
    }

    /** The saved text, or "" when the key was never set. */
    public static String getString(String key) {
        Object value = getInstance().values.get(key);
        // A key holding an Integer also gives "".
        return value instanceof String ? (String) value : "";
    }

    public static void putString(String key, String value) {
        // A null value throws from Hashtable.put, which is outside save's try.
        getInstance().values.put(key, value);
    }

    /** Writes all values to the record store: the ints, then the texts; first the settings forms' stores put theirs. */
    public static void save() {
        try {
            // The forms' stores run first so that their current values are in the table before it
            // is written.
            OffTimer.store();
            OnTimer.store();
            ReceiveSettings.store();
            CollectConfig.store();
            ArenaConfig.store();
            Hashtable table = getInstance().values;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Pass 0 writes the Integer entries and pass 1 the String entries, the order load
            // reads them in.
            for (int texts = 0; texts < 2; texts++) {
                // The count is written before its entries, so each pass walks the table twice; the
                // table must not change between the two walks.
                int n = 0;
                for (Enumeration keys = table.keys(); keys.hasMoreElements();) {
                    n += (table.get(keys.nextElement()) instanceof String) == (texts == 1) ? 1 : 0;
                }
                out.writeInt(n);
                for (Enumeration keys = table.keys(); keys.hasMoreElements();) {
                    String key = (String) keys.nextElement();
                    Object value = table.get(key);
                    if ((value instanceof String) == (texts == 1)) {
                        out.writeUTF(key);
                        if (texts == 1) {
                            out.writeUTF((String) value);
                        } else {
                            out.writeInt(((Integer) value).intValue());
                        }
                    }
                }
            }
            // An exception before this line leaves the stored record as it was, and the exception
            // is dropped.
            RecordStorage.writeBytes("settings", bytes.toByteArray());
        } catch (Exception e) {
        }
    }
}
