/*
 * Plain data holder pairing a name and id with a Part array; loading the class registers it under
 * 54.
 */
package app.codec3;

public class Record {

    static {
        Static.regClass(54);
        cinitclone();
    }

    public Record() {
    }

    public static void cinitclone() {}

    public static void clears() {}

    public Part[] parts;
    public String name;
    public int id;

}
