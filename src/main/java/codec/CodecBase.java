/*
 * Abstract base whose subclasses implement prepare and process for a CodecRecord, sharing four
 * static CodecTable instances that cinitclone creates and clears sets to null.
 */
package codec;

public abstract class CodecBase {

    public static CodecTable tableOne;
    public static CodecTable tableTwo;
    public static CodecTable tableThree;
    public static CodecTable tableFour;

    static {
        Static.regClass(79);
        CodecBase.cinitclone();
    }

    public abstract void prepare();

    public abstract void process(CodecRecord p0);

    public static void cinitclone() {
        CodecBase.tableOne = new CodecTable();
        CodecBase.tableTwo = new CodecTable();
        CodecBase.tableThree = new CodecTable();
        CodecBase.tableFour = new CodecTable();
    }

    /**
     * Every table reads as null after this until cinitclone runs again.
     */
    public static void clears() {
        CodecBase.tableTwo = null;
        CodecBase.tableFour = null;
        CodecBase.tableOne = null;
        CodecBase.tableThree = null;
    }
}
