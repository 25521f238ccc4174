/*
 * Registers the class with Static when it loads, and each instance holds a Node array whose size
 * is chosen by a mode number.
 */
package c;

@SuppressWarnings("unused")
public class NodeFactory {

    public Node[] cache;

    static {
        Static.regClass(115);
        cinitclone();
    }

    /**
     * Modes 0 to 3 give arrays of 8, 18, 10 and 2 entries; any other mode leaves cache null.
     */
    public NodeFactory(int mode) {
        if (mode == 0) {
            this.cache = new Node[8];
        }
        if (mode == 1) {
            this.cache = new Node[18];
        }
        if (mode == 2) {
            this.cache = new Node[10];
        }
        if (mode == 3) {
            this.cache = new Node[2];
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
