/*
 * Allocates an Element array sized by a numeric kind, reading lengths from a static table that
 * class initialization fills and clears() empties.
 */
package app.io;

public class ElementIndex {
private static boolean isZero(int x) {
    return x == 0;
}

public Element[] elements;

/**
 * Kind 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2; any other kind leaves elements null.
 */
public ElementIndex(int kind) {
    if (isZero(kind)) {
        elements = new Element[indexes[0]];
    }
    if (isIndexEqual(kind, indexes[1])) {
        elements = new Element[indexes[2]];
    }
    if (isIndexEqual(kind, indexes[3])) {
        elements = new Element[indexes[4]];
    }
    if (isIndexEqual(kind, indexes[5])) {
        elements = new Element[indexes[3]];
    }
}

private static void initIndexes() {
    indexes = new int[6];
    indexes[0] = 8;
    indexes[1] = " ".length();
    indexes[2] = 18;
    indexes[3] = "  ".length();
    indexes[4] = 10;
    indexes[5] = "   ".length();
}

/**
 * Constructing afterwards throws NullPointerException until cinitclone() rebuilds the table.
 */
public static void clears() {
    indexes = null;
}

private static int[] indexes;

private static boolean isIndexEqual(int a, int b) { return a == b; }

static {
    Static.regClass(115);
    cinitclone();
}

public static void cinitclone() {
    initIndexes();
}
}
