/*
 * Public record of a string table with its row and column counts, plus id, label and kind.
 */
package app.io2;

import app.codec6.Static;

public class Metadata
{
    public int columns;
    public String[][] table;
    public int rows;
    public int id;
    public String label;
    public int kind;

    static
    {
        Static.regClass(166);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
