/*
 * Holds one record's fields: the constructor first fills defaults, reading "not set" from a static
 * one-slot table, then overwrites them with its arguments and stamps the creation time. The static
 * initializer fills the table, and any construction needs it filled.
 */
package app.codec;

public class Entry extends Object {
    public String path;
    public short firstShort;
    public short secondShort;
    public int index;
    public String title;
    public byte flag;
    public Payload payload;
    public int count;
    public int offset;
    public long createdAt;
    // Single-slot table holding the "not set" value (-1)
    private static int[] unset = null;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public Entry(String path, byte flag, short code, short user, int index, String title, Payload payload, int count, int time) {
        // After clears(), this read throws NullPointerException until cinitclone() runs again.
        this.index = unset[0];
        this.title = "";
        this.payload = new Payload();
        this.count = unset[0];
        this.offset = unset[0];

        this.path = "";
        this.path = path;
        this.firstShort = code;
        this.secondShort = user;
        this.index = index;
        this.title = title;
        this.payload = payload;
        this.count = count;
        // The time argument goes into offset, while createdAt comes from the system clock.
        this.offset = time;
        this.createdAt = System.currentTimeMillis();
        this.flag = flag;
    }

    public static void cinitclone() {
        initUnset();
    }

    private static void initUnset() {
        // Negating the length of a one-character string gives -1.
        unset = new int[]{-" ".length()};
    }

    public static void clears() {
        unset = null;
    }
}
