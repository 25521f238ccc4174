package app.codec7;

import h.Settings;

/**
 * The ON schedule that the timer form sets: the time of day (hour, minute; -1 when unset) at
 * which the current automatic function is switched on, and whether the schedule is on. Kept in
 * the saved settings.
 */
public class OnTimer {
    public static int hour;
    public static int minute;
    public static boolean enabled;

    static {
        load();
    }

    /** Sets the time from "h:m"; any other text leaves it unset. */
    public static void setTime(String text) {
        // Uses the same parser as OffTimer: "22:30" gives hour 22 and minute 30, and bad text sets
        // both to -1.
        int time = OffTimer.parse(text);
        hour = time < 0 ? -1 : time / 60;
        minute = time < 0 ? -1 : time % 60;
    }

    public static void load() {
        hour = Settings.getInt("onHour");
        minute = Settings.getInt("onMinute");
        // Only a stored 1 enables the schedule.
        enabled = Settings.getInt("onEnabled") == 1;
    }

    /**
     * setTime does not save anything. Call this after a change to keep it.
     */
    public static void store() {
        Settings.putInt("onHour", hour);
        Settings.putInt("onMinute", minute);
        Settings.putInt("onEnabled", enabled ? 1 : 0);
    }
}
