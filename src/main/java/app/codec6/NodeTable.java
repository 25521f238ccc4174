package app.codec6;

public class NodeTable {
    public Node[] nodes;
    private static int[] cconst;

    static {
        Static.regClass(115);
        cinitclone();
    }

    // The table size depends on the given kind; other kinds leave it unset.
    public NodeTable(int org) {
        // Any kind outside 0 to 3 leaves nodes null, so callers must check it before indexing.
        if ((org) == (0)) nodes = new Node[8];
        if ((org) == (1)) nodes = new Node[18];
        if ((org) == (2)) nodes = new Node[10];
        if ((org) == (3)) nodes = new Node[2];
    }

    // Fills the class constant table.
    private static void cinit() {
        // These values match the constructor's sizes 8, 18, 10 and 2 and its kinds 1 and 3.
        cconst = new int[6];
        cconst[0] = 8;
        cconst[1] = 1;
        cconst[2] = 18;
        cconst[3] = 2;
        cconst[4] = 10;
        cconst[5] = 3;
    }

    public static void cinitclone() {
        cinit();
    }

    public static void clears() {
        cconst = null;
    }
}
