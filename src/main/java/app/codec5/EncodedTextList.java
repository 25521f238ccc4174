/*
 * Keeps the wrapped lines of one message list. appendEncoded splits incoming text through
 * TextLayout, appends each piece to items, then trims the vector back to a cap. It also scrolls
 * the MessagePanel to the end when this list was the active, open one and already showed its last
 * line. Every size and index comes from the static intTable, which the class initializer fills
 * once. After clears nulls that table, further appends or trims throw NullPointerException.
 */
package app.codec5;

public class EncodedTextList {

    public String text;
    public TextVector items = new TextVector();
    public int index;
    private static int[] intTable;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void cinitclone() {
        initIntTable();
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    private static void initIntTable() {
        intTable = new int[4];
        intTable[0] = 0x90 ^ 0xa2;
        intTable[1] = " ".length();
        intTable[2] = (5 + 164 - 41 + 62 ^ 3 + 12 - -63 + 108) & (89 + 5 - -12 + 81 ^ 180 + 183 - 176 + 4 ^ -" ".length());
        intTable[3] = (0x57 ^ 0x18) + (0x86 ^ 0xb3) - (0xf1 ^ 0x8d) + (38 + 146 - 157 + 125);
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean equal(int i, int i1) {
        return i == i1;
    }

    private static boolean same(Object o, Object o1) {
        return o == o1;
    }

    public long offset = 0L;

    public EncodedTextList(String s, int i) {
        this.text = s;
        this.index = i;
    }

    private static boolean nonZero(int i) {
        return i != 0;
    }

    // Drops the oldest entries after the first one until the limit is met.
    void trimItems () {
        // Removing at intTable[1], the length of a one-space string, keeps element 0 and shifts
        // the rest down, so each pass drops the next-oldest line until size no longer exceeds
        // intTable[0].
        while (greaterThan(items.size(), intTable[0])) {
            items.removeElementAt(intTable[1]);
        }
    }

    public void appendEncoded(String message) {
        // Used only as a flag, tested with nonZero once the new lines are in.
        int scrollAfter = intTable[2];
        // Keep following the end only if this list is shown and already scrolled to its last line.
        if(nonZero(MessagePanel.open ? 1 : 0) && same(ChatManager.getInstance().getActiveList(), this) && equal(MessagePanel.scrollLine, this.items.size() - intTable[1])) {
            // The check runs before appending, because the added lines change items.size() and the
            // comparison with scrollLine would then fail.
            scrollAfter = intTable[1];
        }

        TextVector lines = TextLayout.instance.wrap(message, intTable[3]);
        int lineIndex = intTable[2];

        while(lessThan(lineIndex, lines.size())) {
            this.items.addElement(lines.elementAt(lineIndex));
            ++lineIndex;
        }

        if(nonZero(scrollAfter)) {
            MessagePanel.getScrollBar().scrollToEnd();
        }

        // Trimming runs last, so a long message can push out older lines it just followed.
        this.trimItems();
    }

    public static void clears () {
        intTable = null;
    }

}
