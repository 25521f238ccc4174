/*
 * Steps an index through a fixed range, and for each index other than the session's selected one,
 * while a certain world entity exists, walks the player to it if needed, performs the indexed
 * action and pauses. After each index it scans the world's entries and ends the whole run at the
 * first active entry with a positive count and non-zero status. Bounds and thresholds come from a
 * static table built when the class loads.
 */
package app;

public class Worker implements Runnable {
    /**
     * Filled by initConstants at class load and set to null by clears; run reads it on every pass,
     * so run after clears throws a NullPointerException.
     */
    private static int[] constants9;

    Worker() {}

    @Override
    public void run() {
        // The index runs from slot 0 up to, but not including, slot 1.
        int index = Worker.constants9[0];
        while (isLessThan(index, Worker.constants9[1])) {
            step: {
                Entity entity;
                // Both a selected index and a null entity lookup skip the action, leaving only the
                // entry scan.
                if (isNotEqual(Session.selectedIndex, index)
                        && isNotNull(entity = World.getEntity(Worker.constants9[2]))) {
                    // walk to the entity first when it is out of range on either axis
                    if (!isLessOrEqual(Math.abs(entity.x - Player.self().x), Worker.constants9[3])
                            || isGreaterThan(Math.abs(entity.y - Player.self().y), Worker.constants9[3])) {
                        Player.moveTo(entity.x, entity.y);
                        "".length();
                    }
                    // Runs whether or not the player moved, so the action follows any walk.
                    Actions.getInstance().perform(index, Worker.constants9[4]);
                    Session.refresh();
                    try {
                        Util.sleep(100L);
                    } catch (Exception e) {
                        // A failed sleep leaves this block early, but the entry scan below still
                        // runs.
                        break step;
                    }
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                }
            }
            // Entries before the position in slot 5 are never checked.
            int position = Worker.constants9[5];
            while (isLessThan(position, World.entries.size())) {
                Entry entry;
                // A single matching entry ends run entirely, not just this index.
                if (isNonZero((entry = (Entry) World.entries.elementAt(position)).active ? 1 : 0)
                        && isPositive(entry.count)
                        && isNonZero(entry.status)) {
                    return;
                }
                position++;
                "".length();
                if ((0x14 ^ 0x35 ^ (0x67 ^ 0x42)) < (0xef ^ 0x94 ^ 116 + 120 - 179 + 70)) {
                    return;
                }
            }
            index++;
            "".length();
            if (" ".length() < 0) {
                return;
            }
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Only initConstants, through cinitclone, refills the table.
     */
    public static void clears() {
        Worker.constants9 = null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static void initConstants() {
        (Worker.constants9 = new int[6])[0] = (0xBD ^ 0xB5 ^ (0x31 ^ 0x36));
        Worker.constants9[1] = (0x16 ^ 0x7F ^ (0xE4 ^ 0x93));
        Worker.constants9[2] = (0x71 ^ 0x9 ^ (0x22 ^ 0x57));
        Worker.constants9[3] = (0x2C ^ 0xF ^ (0x85 ^ 0xB0));
        Worker.constants9[4] = -" ".length();
        Worker.constants9[5] = ((0x28 ^ 0x12) & ~(0x5B ^ 0x61));
    }
    
    static {
        Static.regClass(36);
        cinitclone();
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
}
