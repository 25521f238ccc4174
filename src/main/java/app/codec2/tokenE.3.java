/*
 * Holds one token record (text, tag, two shorts, an index, a caption, a TokenDetails holder and
 * two ints) stamped with its creation time. A static one-slot sentinel array is built when the
 * class loads and supplies the -1 default. clears() drops the array and cinitclone() rebuilds it,
 * so an object can be built only if cinitclone() has run since the last clears().
 */
package app.codec2;

public class tokenE {

    // sentinel[0] holds -1, the default for int fields that are not set yet
    private static int[] sentinel;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {
        initSentinel();
    }

    private static void initSentinel() {
        // The one-character literal gives a one-slot array, and the next line stores the negated
        // length, -1.
        sentinel = new int[" ".length()];
        sentinel[0] = -" ".length();
    }

    public static void clears() {
        tokenE.sentinel = null;
    }

    public int index;
    public String text = "";
    public long timestamp;
    public short firstShort;
    public short secondShort;
    public byte tag;
    public String caption;
    public TokenDetails holder;
    public int firstInt;
    public int secondInt;

    public tokenE(final String text,
            final byte tag,
            final short firstShort,
            final short secondShort,
            final int index, final String caption,
            final TokenDetails holder,
            final int firstInt, final int secondInt) {
        // Reading the shared sentinel throws NullPointerException if clears() ran without a later
        // cinitclone().
        this.index = tokenE.sentinel[0];
        this.caption = "";
        this.holder = new TokenDetails();
        this.firstInt = tokenE.sentinel[0];
        this.secondInt = tokenE.sentinel[0];
        this.text = text;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
        this.index = index;
        this.caption = caption;
        this.holder = holder;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        // The timestamp is the wall-clock milliseconds at construction, not a value the caller
        // passes in.
        this.timestamp = System.currentTimeMillis();
        this.tag = tag;
    }
}
