/*
 * Abstract base for decoders, which implement reset and decode against a CodecInput. All decoders
 * share four static CodecTable instances. Loading the class registers it with Static and builds
 * the tables.
 */
package codec2;

public abstract class CodecBase
{
    public static CodecTable tableA_DEX;
    public static CodecTable tableB_DEX;
    public static CodecTable tableC_DEX;
    public static CodecTable tableD_DEX;

static {
Static.regClass(79);
cinitclone();
}

    public abstract void reset();
    public abstract void decode(CodecInput paramCodecInput);

    public static void cinitclone()
    {
        tableC_DEX = new CodecTable();
        tableA_DEX = new CodecTable();
        tableD_DEX = new CodecTable();
        tableB_DEX = new CodecTable();
    }

    /**
     * The tables stay null after this until cinitclone runs again, so reads in between see null.
     */
    public static void clears()
    {
        tableA_DEX = null;
        tableB_DEX = null;
        tableC_DEX = null;
        tableD_DEX = null;
    }

}
