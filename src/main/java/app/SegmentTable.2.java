/*
 * Holds an array of Segment slots whose length, from 2 to 18, is picked by a code given to the
 * constructor; loading the class registers it once.
 */
package app;

public class SegmentTable {
    public Segment[] segmentTable;

    static {
        Static.regClass(115);
        cinitclone();
    }

    /**
     * Codes 0 to 3 give lengths 8, 18, 10 and 2; any other code leaves segmentTable null.
     */
    public SegmentTable(int var) {
        if (var == 0) {
            segmentTable = new Segment[8];
        }

        if (var == 1) {
            segmentTable = new Segment[18];
        }

        if (var == 2) {
            segmentTable = new Segment[10];
        }

        if (var == 3) {
            segmentTable = new Segment[2];
        }
    }

    public static void cinitclone() {
        // No cached constants to set up.
    }

    public static void clears() {
        // No cached constants to release.
    }
}
