/*
 * Holds a descriptor's kind, flags, codes and aliases, and splits tag and name text into string
 * arrays through two font objects. Both splits use one shared limit that the static initializer
 * builds and clears() discards.
 */
package app.codec2;

import app.Fonts;
import app.codec6.Static;

public class Descriptor
{
    private static int limits[];
    public String names[];
    public String aliases[];
    public String tags[];
    public int kind;
    public short flags;
    public short codes[];

    static
    {
        Static.regClass(7);
        cinitclone();
    }

    public static void cinitclone()
    {
        initLimits();
    }

    public Descriptor(byte kind, String tagText, String nameText, String aliases[], short codes[], short flags)
    {
        this.kind = kind;
        // The limit is 14+77-24+88 = 155. It throws NullPointerException if clears() has run
        // before construction, since limits is then null.
        this.tags = Fonts.main.split(tagText, limits[0]);
        this.names = Fonts.secondary.split(nameText, limits[0]);
        // The aliases and codes arrays are kept as given, not copied.
        this.aliases = aliases;
        this.codes = codes;
        this.flags = flags;
    }

    private static void initLimits()
    {
        limits = new int[1];
        limits[0] = 14 + 77 - 24 + 88;
    }

    public static void clears()
    {
        limits = null;
    }
}
