/*
 * Holds one record of seven public values, all set by the constructor, and registers the class
 * with Static when it first loads.
 */
package app.codec3;

public class Entry {
    public int code;
    public int width;
    public String label;
    public String name;
    public int count;
    public int level;
    public int kind;

    static {
        Static.regClass(118);
        cinitclone();
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }

    /**
     * The kind arrives as a byte but is stored widened into an int field.
     */
    public Entry(byte kind, int code, int width, String label, String name, int level, int count) {
        this.code = code;
        this.width = width;
        this.kind = kind;
        this.label = label;
        this.name = name;
        this.level = level;
        this.count = count;
    }


}
