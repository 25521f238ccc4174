/*
 * Pairs two ElementList references; the constructor replaces both default lists with the caller's
 * lists, so the caller and this object share them.
 */
package d;

public class TaskQueues {
    public ElementList first = new ElementList();
    public ElementList second;

    public TaskQueues(ElementList firstList, ElementList secondList) {
        second = new ElementList();
        first = firstList;
        second = secondList;
    }

    static {
        Static.regClass(159);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
