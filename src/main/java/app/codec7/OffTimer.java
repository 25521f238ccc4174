package app.codec7;

import h.Settings;

/**
 * The OFF schedule that the timer form sets: the time of day (hour, minute; -1 when unset) at
 * which the current automatic function is switched off, and whether the schedule is on. Kept in
 * the saved settings.
 */
public class OffTimer {
    public static int hour;
    public static int minute;
    public static boolean enabled;

    static {
        // Loaded once, when the class is first used.
        load();
    }

    /** Sets the time from "h:m"; any other text leaves it unset. */
    public static void setTime(String text) {
        int time = parse(text);
        // "7:05" parses to 425, which gives hour 7 and minute 5. Bad text sets both to -1.
        hour = time < 0 ? -1 : time / 60;
        minute = time < 0 ? -1 : time % 60;
    }

    /** The minute of the day that "h:m" (0..23, 0..59) names, or -1. */
    public static int parse(String text) {
        try {
            String[] parts = Utils.split(text.trim(), ":");
            // Null text or a missing minute part throws here and ends as -1. Extra parts are
            // refused by the length check.
            int h = Integer.parseInt(parts[0].trim());
            int m = Integer.parseInt(parts[1].trim());
            if (parts.length == 2 && h >= 0 && h < 24 && m >= 0 && m < 60) {
                // The result is between 0 and 1439. "24:00" and "9:60" fall outside it and give
                // -1.
                return h * 60 + m;
            }
        } catch (Exception e) {
        }
        return -1;
    }

    public static void load() {
        hour = Settings.getInt("offHour");
        minute = Settings.getInt("offMinute");
        // Only a stored 1 enables the schedule; any other value leaves it off.
        enabled = Settings.getInt("offEnabled") == 1;
    }

    /**
     * setTime and writes to the fields don't save anything. Call this to keep a change.
     */
    public static void store() {
        Settings.putInt("offHour", hour);
        Settings.putInt("offMinute", minute);
        Settings.putInt("offEnabled", enabled ? 1 : 0);
    }
}
