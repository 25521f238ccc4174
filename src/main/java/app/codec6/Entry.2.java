/*
 * Plain record of a count, title and summary whose cinitclone and clears hooks do nothing.
 */
package app.codec6;

public class Entry {
    static {
        Static.regClass(150);
        cinitclone();
    }

    public int count;
    public String title;
    public String summary;

    public static void cinitclone(){
    }

    public static void clears(){
    }
}
