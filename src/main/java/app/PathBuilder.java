/*
 * Turns an entry's template into text by replacing "#" with the index, building it once and
 * caching it. A static table, filled at class load, lists three entry kinds whose index is shown
 * as seconds. clears() nulls that table, so an uncached getPath needs it set first.
 */
package app;

public class PathBuilder {
    public PathEntry entry;
    private static int[] constants;
    private String cachedPath;
    public int index;

    private static boolean isNull(Object object) {
        return object == null;
    }

    static {
        Static.regClass(15);
        cinitclone();
    }

    public PathBuilder() {
        super();
    }

    public static void cinitclone() {
        initConstants();
    }

    public String getPath() {
        // The text is kept after the first call, so later changes to index or entry do not alter
        // it.
        if (isNull(cachedPath)) {
            // Entries of these kinds show the value in seconds instead of the raw number.
            if (notEqual(entry.index, constants[0]) && notEqual(entry.index, constants[1]) && notEqual(entry.index, constants[2])) {
                cachedPath = TextUtil.replace(entry.template, "#", String.valueOf(index));
            } else {
                // An index of 2500 becomes 2.5, giving "2.5" in the template.
                float seconds = index / 1000F;
                cachedPath = TextUtil.replace(entry.template, "#", String.valueOf(seconds));
            }
        }
        return cachedPath;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
    }

    private static boolean notEqual(int operand1, int operand2) {
        return operand1 != operand2;
    }

    public static void clears() {
        constants = null;
    }
}
