/*
 * Pairs text with a byte source and an index; the one-argument constructor uses
 * ByteSource.instance and an index read from a static table filled at class load.
 */
package codec;

public class TextCodec {
    ByteSource source;
    private static int[] table;
    public String textValue;
    public int index;

    public TextCodec(String textValue, ByteSource source, int index){
        this.source = source;
        this.textValue = textValue;
        this.index = index;

    }

    public static void cinitclone() {
        initTable();

    }

    /**
     * Once cleared, the one-argument constructor throws NullPointerException reading table[0]
     * until cinitclone rebuilds the table.
     */
    public static void clears() {
        table = null;

    }

    private static void initTable() {
        table = new int[1];
        // evaluates to 20, the default index
        table[0] = 0x26 ^ 0x29 ^ (0x9d ^ 0x86);

    }

    public TextCodec(String textValue){
        this.source = ByteSource.instance;
        this.textValue = textValue;
        this.index = table[0];

    }

    public TextCodec() {

    }

    static {
        Static.regClass(101);
        cinitclone();

    }

}
