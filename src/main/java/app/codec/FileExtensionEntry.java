package app.codec;

/**
 * A kind of numbered entry (ID 44): its name template, in which "#" stands for the number, and its
 * category, which sets the width of the range shown with it. {@link #entries} is the table of all
 * kinds, by slot.
 */
public class FileExtensionEntry {
    /**
     * This stays null until the table is filled.
     */
    public static FileExtensionEntry[] entries;

    public String template;
    public int type;
}
