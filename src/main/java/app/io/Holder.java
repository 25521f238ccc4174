/*
 * Holds a label, an owning Ref and a position. A static one-slot table is filled when the class
 * loads, and the text-only constructor takes its default position from that table and its owner
 * from Ref.defaultOwner.
 */
package app.io;

public class Holder {
    private static int[] constants;
    private static void initConstants() {
        constants = new int[1];
        // evaluates to 20, the default position
        constants[0] = 41^38^(134^157);
    }
    static { Static.regClass(101); initClass(); }
    public Holder(String text, Ref r, int index) {
        this.owner = r;
        this.label = text;
        this.position = index;
    }
    public static void initClass() {
        initConstants();
    }
    /**
     * This constructor fails with a NullPointerException if clears() has run and initClass() has
     * not run since.
     */
    public Holder(String text) {
        this.owner = Ref.defaultOwner;
        this.label = text;
        this.position = constants[0];
    }
    public String label;
    public Holder() {
        
    }
    public Ref owner;
    public static void clears() {
        constants = null;
    }
    public int position;
}
