/*
 * Holds one record of two strings, two shorts, three ints, a byte and a Payload, all set by the
 * constructor, which also stamps the creation time; int defaults come from a static table filled
 * at class initialization.
 */
package records;

public class EncodedRecord {
    // Constant table filled during class initialization and released by clears()
    private static int[] constants;
    public String textA = "";
    public short shortA;
    public short shortB;
    public int intA = constants[0];
    public String textB = "";
    public Payload payload = new Payload();
    public int intB = constants[0];
    public int intC = constants[0];
    public long timestampMillis;
    public byte byteA;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public EncodedRecord(String textValue, byte byteValue, short firstShort, short secondShort, int intValue, String text, Payload payloadValue, int firstInt, int secondInt) {
        {
            this.textA = textValue;
            this.shortA = firstShort;
            this.shortB = secondShort;
            this.intA = intValue;
            this.textB = text;
            this.payload = payloadValue;
            this.intB = firstInt;
            this.intC = secondInt;
            this.timestampMillis = System.currentTimeMillis();
            this.byteA = byteValue;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // Stores -1, the negated length of a one-character string.
        constants[0] = -" ".length();
    }

    /**
     * Field initializers read constants[0], so constructing a record after this call throws
     * NullPointerException.
     */
    public static void clears() {
        constants = null;
    }
}
