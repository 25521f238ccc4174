/*
 * Plain public-field holder for dimensions, a label and a string grid; class loading passes id 166
 * to Static.regClass, then runs the empty cinitclone.
 */
package app;

public class Layout {
public int version;
public int width;
public int height;
public String label;
public int depth;
public String[][] rows;

    static { Static.regClass(166); cinitclone(); }

    public static void cinitclone() {
    }



    public static void clears() {
    }
}
