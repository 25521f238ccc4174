/*
 * A plain mutable data holder whose constructor copies its seven arguments into public fields,
 * widening the byte kind to int; initBounds and clears do nothing.
 */
package app.io2;

public class Record {
    public int code;
    public int level;
    public int kind;
    public String name;
    public String label;
    public int count;
    public int size;

    static {
        Static.regClass(118);
        initBounds();
    }

    public Record(byte kind, int code, int level, String name, String label, int count, int size) {
        this.code = code;
        this.level = level;
        this.kind = kind;
        this.name = name;
        this.label = label;
        this.count = count;
        this.size = size;
    }

    public static void initBounds() {
    }

    public static void clears() {
    }
}
