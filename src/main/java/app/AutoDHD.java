package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import b.RecordStorage;

/**
 * The daily-activity auto ("ĐHĐ"): its settings (which activities, the three daily times, the
 * gather, UP and LTĐ maps and zones), kept in the record "chipdhdv2" that the settings form
 * writes, in the form's order.
 */
public class AutoDHD {
    public static boolean autoHD;
    public static boolean autoTT;
    public static boolean autoNVHN;
    public static boolean autoCollect;
    public static boolean autoLogOut;
    public static boolean autoBoss;
    public static int hdHour;
    public static int hdMinute;
    public static int ttHour;
    public static int ttMinute;
    public static int nvhnHour;
    public static int nvhnMinute;
    /** -1: no LTĐ map. */
    public static short ltdMap = -1;
    public static short upMap;
    public static byte upZone;
    public static short focusMap = 72;
    public static byte focusZone = 22;

    /** The next activity of the day, in the order of the options. */
    public int step;

    static {
        // Runs on the class's first use, so the first read of any setting already sees the saved
        // record.
        load();
    }

    /** Reads the record "chipdhdv2"; without it the settings keep their defaults. */
    public static void load() {
        byte[] data = RecordStorage.readBytes("chipdhdv2");
        if (data == null) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            // The reads must keep the form's order and widths (six booleans, six ints, short,
            // short, byte, short, byte), or every later field is read from the wrong bytes.
            autoHD = in.readBoolean();
            autoTT = in.readBoolean();
            autoNVHN = in.readBoolean();
            autoCollect = in.readBoolean();
            autoLogOut = in.readBoolean();
            autoBoss = in.readBoolean();
            hdHour = in.readInt();
            hdMinute = in.readInt();
            ttHour = in.readInt();
            ttMinute = in.readInt();
            nvhnHour = in.readInt();
            nvhnMinute = in.readInt();
            ltdMap = in.readShort();
            upMap = in.readShort();
            upZone = in.readByte();
            focusMap = in.readShort();
            focusZone = in.readByte();
        } catch (Exception e) {
            // a short record leaves the rest as they were
        }
    }

    /** Starts the day over, so that the running auto follows the new settings. */
    public void reload() {
        // Only the step goes back to the first activity; the static settings are not read again
        // here.
        step = 0;
    }
}
