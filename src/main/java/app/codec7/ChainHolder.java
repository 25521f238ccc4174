/*
 * Holds a pair of SyncVector references and registers the class with Static under id 159 when
 * loaded.
 */
package app.codec7;

import app.codec2.SyncVector;

import app.codec6.Static;

public class ChainHolder {
    public SyncVector firstItem = new SyncVector();
    public SyncVector secondItem;

    static {
        Static.regClass(159);
        cinitclone();
    }

    /**
     * Both fields end up as the given references, null included.
     */
    public ChainHolder(final SyncVector final1, final SyncVector final2) {
        this.secondItem = new SyncVector();
        this.firstItem = final1;
        this.secondItem = final2;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
