package app.io2;

import java.util.Vector;

/** The target filter of "Tự đánh": when enabled, only mobs of these template ids (Integer) are picked. */
public class MobFilter {
    public static boolean enabled;
    /**
     * The entries are Integer objects. Vector.contains compares with equals, so a lookup must pass
     * an Integer and not an int.
     */
    public static Vector mobIds = new Vector();
}
