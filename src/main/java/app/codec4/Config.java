/*
 * Holds a mutable settings record whose fields are copied from constructor arguments, plus a
 * creation timestamp. A static array supplies -1 as the default for the int fields; it is filled
 * during class initialization and can be released by clears().
 */
package app.codec4;

public class Config {
    private static int[] constants;
    public short shortOne;
    public short shortTwo;
    public Payload payload;
    public int count;
    public String text = "";
    public int index;
    public int mark;
    public String label;
    public byte flag;
    public long stamp;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public Config(String textValue, byte flagValue, short first,
            short second, int countValue, String labelValue,
            Payload payloadValue, int indexValue, int markValue) {
        // Reading constants[0] requires the array to be set; these -1 defaults are replaced just
        // below.
        this.count = constants[0];
        this.label = "";
        this.payload = new Payload();
        this.index = constants[0];
        this.mark = constants[0];
        this.text = textValue;
        this.shortOne = first;
        this.shortTwo = second;
        this.count = countValue;
        this.label = labelValue;
        this.payload = payloadValue;
        this.index = indexValue;
        this.mark = markValue;
        // Wall-clock milliseconds at construction, not passed in.
        this.stamp = System.currentTimeMillis();
        this.flag = flagValue;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -1;
    }

    public static void clears() {
        // Afterwards each constructor call throws NullPointerException until cinitclone() refills
        // the array.
        constants = null;
    }
}
