/*
 * Holds one record of text, numeric and payload values, stamped with its creation time. The static
 * block builds a one-element flags array whose entry seeds the int field defaults, so it must
 * exist before any instance is built.
 */
package app.io;

public class TextRecord {
    private static int[] flags;
    static {
        Static.regClass(91);
        cinitclone();
    }

    public String textValue49 = "";
    public short shortB;
    /**
     * Field initializers read flags[0] before the constructor runs, so a null array makes every
     * construction fail with NullPointerException.
     */
    public int intA = flags[0];
    public int intB = flags[0];
    public long timestamp;
    public byte byteValue;
    public int intC = flags[0];
    public String label = "";
    public short shortA;
    public Payload payload = new Payload();

    public TextRecord(String textValue49,
                      byte byteValue, short shortA, short shortB, int intA, String label,
                      Payload payload,
                      int intB, int intC) {
        this.textValue49 = textValue49;
        this.shortA = shortA;
        this.shortB = shortB;
        this.intA = intA;
        this.label = label;
        this.payload = payload;
        this.intB = intB;
        this.intC = intC;
        // Set from the wall clock, not from an argument.
        this.timestamp = System.currentTimeMillis();
        this.byteValue = byteValue;
    }

    public static void cinitclone() {
        initFlags();
    }

    private static void initFlags() {
        flags = new int[1];
        // evaluates to -1, the default for the int fields
        flags[0] = 0 ^ -" ".length();
    }

    public static void clears() {
        // Any later construction fails until initFlags runs again.
        flags = null;
    }
}
