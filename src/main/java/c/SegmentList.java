/*
 * Appends text split by TextLayout.wrapper to the lines list, refreshes the view if it showed this
 * list with the last line selected, and then caps the list at 50 entries while keeping the first.
 */
package c;

@SuppressWarnings("unused")
public class SegmentList {

    public ElementList lines = new ElementList();
    public String text;
    public long offset = 0L;
    public int index;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public SegmentList(String text, int index) {
        this.text = text;
        this.index = index;
    }

    // Keeps the first entry and drops the ones right after it while more than 50 remain.
    void trimToFirst() {
        while (lines.size() > 50) {
            lines.removeElementAt(1);
        }
    }

    public void load(String text) {
        boolean wasAtEnd = false;
        // This check runs before appending because lines.size() grows below, so it compares the
        // selection with the old last line.
        if (ViewState.visible
                && Navigator.current().getList() == this
                && ViewState.selectedIndex == lines.size() - 1) {
            wasAtEnd = true;
        }
        ElementList parts = TextLayout.wrapper.split(text, 160);
        for (int k = 0; k < parts.size(); ++k) {
            lines.addElement(parts.elementAt(k));
        }
        if (wasAtEnd) {
            ViewState.getView().refresh();
        }
        trimToFirst();
    }

    public static void clears() {
    }
}
