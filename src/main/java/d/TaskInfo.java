/*
 * Public fields hold a task's name, count and description; class loading registers it with Static.
 */
package d;

import app.codec6.Static;

public class TaskInfo {
    public String name;
    public int count;
    public String description;

    static {
        Static.regClass(11);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
