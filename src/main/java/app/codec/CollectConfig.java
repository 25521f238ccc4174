package app.codec;

import app.codec7.OffTimer;
import app.codec7.Utils;
import h.Settings;

/**
 * The config of the collect mode that the collect form sets: the account that receives the
 * items, the delivery map and zone, when to collect (at the times of day in timeText and/or when
 * the bag has fewer free slots than freeSlots), whether coins go too, and the mode (passive or
 * active). Kept in the saved settings.
 */
public class CollectConfig {
    public static String receiverName;
    public static short mapId;
    public static byte zoneId;
    public static String timeText;
    public static byte freeSlots;
    public static boolean passive;
    public static boolean byTime;
    public static boolean byBag;
    public static boolean collectCoin;
    /** The minutes of the day that timeText names. */
    public static int[] timeSchedule;

    static {
        // The settings are read on first use of the class. CollectTimer copies timeSchedule when
        // it starts.
        load();
    }

    /** The minutes of the day of a list of "h:m" times split by commas; throws on a bad one. */
    public static int[] parseTime(String text) {
        String[] parts = Utils.split(text, ",");
        // A blank or all-space text gives an empty array, whatever split returns for it.
        int count = text.trim().length() == 0 ? 0 : parts.length;
        int[] times = new int[count];
        for (int i = 0; i < count; i++) {
            // For example, "8:30,20:0" gives 510 and 1200.
            times[i] = OffTimer.parse(parts[i]);
            if (times[i] < 0) {
                throw new IllegalArgumentException(parts[i]);
            }
        }
        return times;
    }

    /** The times as "h:m" split by commas. */
    public static String formatTime(int[] times) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < times.length; i++) {
            // Minutes are not padded, so 545 prints as "9:5".
            text.append(i > 0 ? "," : "").append(times[i] / 60).append(':').append(times[i] % 60);
        }
        return text.toString();
    }

    public static void load() {
        receiverName = Settings.getString("collectReceiver");
        // The casts wrap out-of-range values: a stored zone of 200 loads as -56.
        mapId = (short) Settings.getInt("collectMap");
        zoneId = (byte) Settings.getInt("collectZone");
        timeText = Settings.getString("collectTimes");
        freeSlots = (byte) Settings.getInt("collectSlots");
        passive = Settings.getInt("collectPassive") == 1;
        byTime = Settings.getInt("collectByTime") == 1;
        byBag = Settings.getInt("collectByBag") == 1;
        collectCoin = Settings.getInt("collectCoin") == 1;
        try {
            // A bad time list keeps timeText as typed but leaves the schedule empty.
            timeSchedule = parseTime(timeText);
        } catch (Exception e) {
            timeSchedule = new int[0];
        }
    }

    public static void store() {
        // timeSchedule is not stored; load rebuilds it from timeText.
        Settings.putString("collectReceiver", receiverName);
        Settings.putInt("collectMap", mapId);
        Settings.putInt("collectZone", zoneId);
        Settings.putString("collectTimes", timeText);
        Settings.putInt("collectSlots", freeSlots);
        Settings.putInt("collectPassive", passive ? 1 : 0);
        Settings.putInt("collectByTime", byTime ? 1 : 0);
        Settings.putInt("collectByBag", byBag ? 1 : 0);
        Settings.putInt("collectCoin", collectCoin ? 1 : 0);
    }
}
