package codec;

import app.codec6.Static;

public class LabeledValue {

    public int code;
    public int offset;
    public Object extra;
    public int size;
    public String label;

    // Register this class with the runtime, then run the clone initializer.
    static {
        Static.regClass(78);
        cinitclone();
    }

    /**
     * Only label is set, so a new instance holds code, offset and size at 0 and extra as null.
     */
    public LabeledValue() {
        this.label = "";
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
