/*
 * Public-field holder pairing a name with a size and offset; class loading passes id 132 to
 * Static.regClass.
 */
package app;

public class Record {
public String name;
public int size;
public int offset;

    

public static void cinitclone() {
    }




    static { Static.regClass(132); cinitclone(); }

    public static void clears() {
    }

}
