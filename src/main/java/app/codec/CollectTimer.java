package app.codec;

/**
 * The scheduler of the collect mode: the times of day (minutes) at which the collect mode runs,
 * as the collect form last applied them (at start, the saved ones).
 */
public class CollectTimer {
    /**
     * This is set from the loaded config at start. A later CollectConfig.load does not change it;
     * only applySchedule does.
     */
    public static int[] schedule = CollectConfig.timeSchedule;

    public static void applySchedule(int[] times) {
        schedule = times;
    }
}
