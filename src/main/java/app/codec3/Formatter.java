/**
 * Builds and caches a text by putting this object's elapsed milliseconds, either as is or in
 * seconds, in place of "#" in the clock's pattern. A three-entry static table decides which form
 * is used.
 */
public class Formatter {

    public Clock clock;
    private String description;
    public int elapsedMillis;
    private static int[] constants;

    static {
        Static.regClass(15);
        cinitclone();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public static void cinitclone() {
        initConstants();
    }

    public String describe() {
        if (isNull(description)) {
            // The integer form is used only when clock.elapsedMillis differs from all three table
            // entries. The printed number still comes from this object's own elapsedMillis.
            if (keyTable(clock.elapsedMillis, constants[0])
                    && keyTable(clock.elapsedMillis, constants[1])
                    && keyTable(clock.elapsedMillis, constants[2])) {
                description = Codec.format(clock.pattern, "#", String.valueOf(elapsedMillis));
            } else {
                // these clock values show the time in seconds instead of milliseconds
                float seconds = elapsedMillis / 1000.0F;
                description = Codec.format(clock.pattern, "#", String.valueOf(seconds));
            }
        }
        // Once set, the result is reused, so later changes to elapsedMillis or clock are not
        // shown.
        return description;
    }

    private static void initConstants() {
        constants = new int[]{62, 64, 70};
    }

    private static boolean keyTable(int left, int right) {
        return left != right;
    }

    public static void clears() {
        // describe reads this table while description is still unset.
        constants = null;
    }
}
