/*
 * Stores an offset, a count and fixed defaults per instance, and evaluate checks them against
 * bounds from numbers plus a static four-entry table filled at class load, after
 * Static.regClass(56).
 */
package app.io2;

public class AppConstants {
    private static int[] constants;

    static {
        Static.regClass(56);
        initStatics();
    }

    public int offset;
    public int payloadSize;
    public int count;
    public static Payload sharedPayload;
    public int initialValue;
    public byte flagByte;

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 30;
        constants[2] = 8;
        constants[3] = 1;
    }

    public static void initStatics() { initConstants(); }

    public AppConstants(int offsetValue, int cnt) {
        this.initialValue = constants[0];
        this.flagByte = (byte) constants[0];
        this.offset = offsetValue;
        this.count = cnt;
    }

    // False when offset or count is outside its range, or when the shared payload has another id.
    public boolean evaluate() {
        if (offset < numbers.slot5) return constants[0] != 0;
        if (offset > numbers.slot5 + numbers.slot9) return constants[0] != 0;
        if (count < numbers.slot4) return constants[0] != 0;
        // The count limit adds constants[1], which is 30, to slot4 + span4; with slot4 10 and
        // span4 5, counts from 10 to 45 pass.
        if (count > numbers.slot4 + numbers.span4 + constants[1]) return constants[0] != 0;
        boolean result;
        // A null shared payload passes; only a set payload whose id is not 8 fails.
        if (sharedPayload != null && sharedPayload.id != constants[2]) {
            result = constants[0] != 0;
        } else {
            result = constants[3] != 0;
        }
        return result;
    }

    /**
     * After this, the constructor and evaluate throw NullPointerException until initStatics
     * refills the table.
     */
    public static void clears() { sharedPayload = null; constants = null; }
}
