/*
 * Mutable record of a kind, a level and a name, registered with Static on load.
 */
package app.io;

public class Section {
    public int kind;
    public int level;
    public String name;
    public static void initClass() {
    }
    static {
        Static.regClass(132);
    }
    static {
        initClass();
    }
    public static void clears() {
    }
}
