/*
 * Holds one span's id, kind, name, title, length, line and column in public mutable fields that
 * the constructor fills from its arguments.
 */
package app;

import app.codec6.Static;

public class Span
{

    static
    {
        Static.regClass(118);
        cinitclone();
    }
    public int id;
    public int kind;
    public String title;
    public int column;
    public String name;
    public int length;
    public int line;

    /**
     * kind arrives as a byte and is widened to int; no argument is checked.
     */
    public Span(final byte kind, final int id, final int length, final String name, final String title, final int line, final int column)
    {
        this.id = id;
        this.length = length;
        this.kind = kind;
        this.name = name;
        this.title = title;
        this.line = line;
        this.column = column;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
