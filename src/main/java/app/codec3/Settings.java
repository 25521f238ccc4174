/*
 * Mutable holder for extras, items, flags and a count; createdAt records each instance's creation
 * time in epoch milliseconds.
 */
package app.codec3;

public class Settings {

    static {
        Static.regClass(107);
        cinitclone();
    }

    public Settings() {}

    public Extra[] extras;

    public Item[] items;

    public short[] flags;

    public long count = 0;

    public long createdAt = System.currentTimeMillis();

    public static void cinitclone() {}

    public static void clears() {}
}
