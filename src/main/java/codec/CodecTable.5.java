/*
 * Abstract base whose subclasses implement prepare and process, sharing four static Codec
 * instances that are built when the class loads and nulled by clears.
 */
package codec;

public abstract class CodecTable {

    static {
        Static.regClass(79);
        cinitclone();
    }

    public static Codec lead;
    public static Codec body;
    public static Codec tail;
    public static Codec end;

    public abstract void prepare();

    public abstract void process(Payload pay);

    /**
     * Each call replaces all four shared instances with new ones.
     */
    public static void cinitclone() {
        tail = new Codec();
        lead = new Codec();
        end = new Codec();
        body = new Codec();
    }

    public static void clears() {
        lead = null;
        body = null;
        tail = null;
        end = null;
    }

}
