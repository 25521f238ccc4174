/*
 * Pairs a string with an index and Options; the one-argument constructor fills those from
 * Options.defaults and a class-wide seed.
 */
package app.io2;

public class TextEntry
{
    Options options;

    // Holds the default index used by the single-argument constructor
    private static int[] seed;

    public String text;
    public int index;

    static
    {
        Static.regClass(101);
        cinitclone();
    }

    public TextEntry(String textValue49, Options opts, int position)
    {
        this.options = opts;
        this.text = textValue49;
        this.index = position;
    }

    public static void cinitclone()
    {
        // Must run before any one-argument construction, because that constructor reads seed[0].
        TextEntry.initSeed();
    }

    private static void initSeed()
    {
        TextEntry.seed = new int[1];
        TextEntry.seed[0] = 0x29 ^ 0x26 ^ (0x86 ^ 0x9D);
    }

    public TextEntry(String textValue49)
    {
        this.options = Options.defaults;
        this.text = textValue49;
        this.index = TextEntry.seed[0];
    }

    public TextEntry()
    {
    }

    public static void clears()
    {
        // The one-argument constructor then throws NullPointerException until cinitclone runs
        // again.
        TextEntry.seed = null;
    }
}
