/*
 * Worker's run walks indexes 15 to 29; for each index other than Session.activeIndex, if
 * Table.pieceAt(13) returns a row, it moves the player there when the row lies more than 22 away
 * on either axis, redraws that index, updates the session and waits 100 ms. After each index it
 * scans Table.pieces and returns early on the first active entry with a positive id and a nonzero
 * state.
 */
package app;

public class Worker
        implements Runnable {
    Worker() {}

    @Override
    public void run() {
        // The upper bound 30 is exclusive, so the last index tried is 29.
        for (int cnt = constants9[0]; isLess(cnt, constants9[1]); cnt++) {
            Row p;
            if (isNotEqual(Session.activeIndex, cnt) && isNotNull(p = Table.pieceAt(constants9[2]))) {
                // move only when the piece is out of reach of the origin
                if (!isAtMost(Math.abs(p.x - Player.origin().x), constants9[3])
                        || isGreater(Math.abs(p.y - Player.origin().y), constants9[3])) {
                    Player.moveTo(p.x, p.y);
                }
                Context.get().redraw(cnt, constants9[4]);
                Session.update();
                try {
                    Clock.sleep(100L);
                } catch (Exception e) {
                    // interrupted: go on with the scan below
                }
            }
            // stop as soon as an active entry with an id and a state shows up
            for (int jnt = constants9[5]; isLess(jnt, Table.pieces.size()); jnt++) {
                Entry ear;
                // The boolean active is turned into 1 or 0 so that isNonZero can test it.
                if (isNonZero((ear = (Entry) Table.pieces.elementAt(jnt)).active ? 1 : 0)
                        && isPositive(ear.id) && isNonZero(ear.state)) {
                    return;
                }
            }
        }
    }

    private static void initConstants() {
        // run reads all six slots, so after clears nulls the array, cinitclone must refill it
        // before run starts again.
        constants9 = new int[6];
        constants9[0] = 15;
        constants9[1] = 30;
        constants9[2] = 13;
        constants9[3] = 22;
        constants9[4] = -1;
        constants9[5] = 0;
    }

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants9 = null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    private static int[] constants9;
}
