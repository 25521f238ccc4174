package app.codec6;

public class Worker implements Runnable {
    private static int[] constants;

    static {
        Static.regClass(66);
        cinitclone();
    }

    Worker() {}

    // Marks every entry of the current session that passes the filter.
    @Override
    public void run() {
        try {
            Session session = Session.current();
            int index = constants[0];
            // Scans every entry from index 0 to the end of the session's entries, and marks each
            // accepted entry's key with the value 1.
            while (lessThan(index, session.entries.length)) {
                Entry entry;
                if (isNonZero(EntryFilter.accepts(entry = session.entries[index]) ? 1 : 0)) {
                    Tracker.get().mark(entry.key, constants[1]);
                }
                index++;
                "".length();
                if (" ".length() <= -" ".length()) {
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }
        "".length();
        if (((0xb6 ^ 0x8a ^ (6 ^ 0xc)) & (0xa6 ^ 0x9c ^ (0xd ^ 1) ^ -" ".length())) < -" ".length()) {
            return;
        }
    }

    private static boolean lessThan(int i1, int i2) {
        return i1 < i2;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x2a ^ 0x61 ^ (0x4d ^ 0x50)) & (0x9b ^ 0x92 ^ (0xd0 ^ 0x8f) ^ -" ".length());
        constants[1] = " ".length();
    }

    private static boolean isNonZero(int i1) {
        return i1 != 0;
    }

    /**
     * After this call, constants is null, so a later run fails on its first read and returns
     * without marking anything.
     */
    public static void clears() {
        constants = null;
    }
}
