/*
 * Keeps one lazily created list of named tabs (TokenE), a separate list of strings, and a cursor
 * that indexes the tab list. The constructor builds four fixed tabs from the Texts arrays.
 * addEntry appends a sender line and wrapped text lines to a tab, creating the tab if it is
 * absent. The cursor methods wrap around the ends of the tab list. Every index and flag value is
 * read from constants3, which the static block fills. Lookups by name or string compare hash codes
 * only.
 */
package app;

public class TokenList {
    private static TokenList instance;
    public ItemVector entries;
    public int cursor;
    public ItemVector list;
    /**
     * Read by index as [0]=1, [1]=0, [2]=3, [3]=4, [4]=2, [5]=160; the static block fills it and
     * clears sets it back to null.
     */
    private static int[] constants3;
    public static boolean enabled;
    public static boolean ready;
    public static boolean locked;
    public static boolean pending;

    static {
        Static.regClass(64);
        // This must run before any construction, because every member indexes constants3.
        cinitclone();
    }

    public TokenList() {
        list = new ItemVector();
        cursor = constants3[1];
        entries = new ItemVector();
        // Each fixed tab is named by element 0 of its Texts array, and the four tabs get ids 0, 1,
        // 3 and 4 in turn.
        list.addElement(new TokenE(Texts.firstTabTexts[constants3[1]], constants3[1]));
        list.addElement(new TokenE(Texts.secondTabTexts[constants3[1]], constants3[0]));
        list.addElement(new TokenE(Texts.thirdTabTexts[constants3[1]], constants3[2]));
        list.addElement(new TokenE(Texts.fourthTabTexts[constants3[1]], constants3[3]));
        // The third tab receives entries 1, 2 and 3 of its array, each prefixed with c8; the other
        // tabs receive only entry 1.
        TokenE tab = findToken(Texts.thirdTabTexts[constants3[1]]);
        tab.addText(String.valueOf(new StringBuilder().append("c8").append(Texts.thirdTabTexts[constants3[0]])));
        tab.addText(String.valueOf(new StringBuilder().append("c8").append(Texts.thirdTabTexts[constants3[4]])));
        tab.addText(String.valueOf(new StringBuilder().append("c8").append(Texts.thirdTabTexts[constants3[2]])));
        findToken(Texts.secondTabTexts[constants3[1]])
                .addText(String.valueOf(new StringBuilder().append("c8").append(Texts.secondTabTexts[constants3[0]])));
        findToken(Texts.fourthTabTexts[constants3[1]])
                .addText(String.valueOf(new StringBuilder().append("c8").append(Texts.fourthTabTexts[constants3[0]])));
        findToken(Texts.firstTabTexts[constants3[1]])
                .addText(String.valueOf(new StringBuilder().append("c8").append(Texts.firstTabTexts[constants3[0]])));
    }

    public void removeByValue(String value) {
        for (int i = constants3[1]; isLess(i, entries.size()); i++) {
            String s1 = (String) entries.elementAt(i);
            // Hash codes are compared, so a different string with the same hash also matches; the
            // loop removes only the first match.
            if (isNonZero(Integer.valueOf(value.hashCode()).equals(s1.hashCode()) ? 1 : 0)) {
                entries.removeElementAt(i);
                break;
            }
        }
    }

    public void moveCursorForward() {
        cursor += constants3[0];
        // Past the last index the cursor wraps to 0: with four tabs, cursor 3 becomes 4, which
        // exceeds 3, so it resets to 0.
        if (isGreater(cursor, list.size() - constants3[0])) {
            cursor = constants3[1];
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public void addEntry(String tabName, String sender, String text) {
        TokenE tab = findToken(tabName);
        if (isNull(tab)) {
            tab = addToken(tabName);
        }
        TokenE target = tab;
        // scroll along only when the view already shows the last line of this tab
        int followEnd = constants3[1];
        // This checks the singleton's current tab, not this object's cursor. Following the end
        // needs auto-scroll on and the view on the tab's last line before the new lines are added.
        if (isNonZero(ChatView.autoScroll ? 1 : 0)
                && isSame(getInstance().currentToken(), tab)
                && isEqual(ChatView.scrollLine, tab.lines.size() - constants3[0])) {
            followEnd = constants3[0];
        }
        tab.lines.addElement(String.valueOf(new StringBuilder().append("c3@").append(sender)));
        // TextLayout.font splits the text with 160 as the second argument, and each piece becomes
        // a c0 line after the c3@ sender line.
        ItemVector wrapped = TextLayout.font.splitLines(text, constants3[5]);
        for (int i = constants3[1]; isLess(i, wrapped.size()); i++) {
            target.lines.addElement(String.valueOf(new StringBuilder().append("c0").append(wrapped.elementAt(i))));
        }
        if (isNonZero(followEnd)) {
            // Scrolling comes after all lines are appended, so the bottom it reaches includes
            // them.
            ChatView.getView().scrollToBottom();
        }
        target.update();
    }

    public TokenE findToken(String name) {
        for (int i = constants3[1]; isLess(i, list.size()); i++) {
            TokenE tab = (TokenE) list.elementAt(i);
            String s1 = tab.value;
            // Returns the first tab whose name hash equals the requested one, or null when none
            // does; addEntry relies on that null to create a tab.
            if (isNonZero(Integer.valueOf(name.hashCode()).equals(s1.hashCode()) ? 1 : 0)) {
                return tab;
            }
        }
        return null;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public void cursorToLast() {
        cursor = list.size() - constants3[0];
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public boolean containsHash(String value) {
        for (int i = constants3[1]; isLess(i, entries.size()); i++) {
            String s = (String) entries.elementAt(i);
            if (isNonZero(Integer.valueOf(value.hashCode()).equals(s.hashCode()) ? 1 : 0)) {
                // constants3[0] is 1, so this yields true, while the fall-through uses 0 and
                // yields false.
                return constants3[0] != 0;
            }
        }
        return constants3[1] != 0;
    }

    public void moveCursorBack() {
        cursor -= constants3[0];
        if (isNegative(cursor)) {
            // Stepping back from 0 wraps to the last tab index.
            cursor = list.size() - constants3[0];
        }
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static void initConstants() {
        constants3 = new int[]{1, 0, 3, 4, 2, 160};
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public TokenE addToken(String name) {
        // A new tab gets id 2 and, while ready is false, starts with a c2 line from Texts.A.
        TokenE tab = new TokenE(name, constants3[4]);
        if (isZero(ready ? 1 : 0)) {
            tab.addText(String.valueOf(new StringBuilder().append("c2").append(Texts.A)));
        }
        list.addElement(tab);
        return tab;
    }

    public static TokenList getInstance() {
        TokenList result;
        // The instance is created on the first call; after resetInstance or clears, the next call
        // builds fresh tabs.
        if (isNull(instance)) {
            result = instance = new TokenList();
        } else {
            result = instance;
        }
        return result;
    }

    public static void cinitclone() {
        initConstants();
    }

    public void selectToken(TokenE tab) {
        cursor = list.indexOf(tab);
    }

    public void setCursor(int i) {
        cursor = i;
    }

    public static void resetInstance() {
        instance = null;
    }

    public void addValue(String value) {
        for (int i = constants3[1]; isLess(i, entries.size()); i++) {
            String s1 = (String) entries.elementAt(i);
            // Values whose hash code is already present are skipped, so entries never holds two
            // strings with the same hash.
            if (isNonZero(Integer.valueOf(value.hashCode()).equals(s1.hashCode()) ? 1 : 0)) {
                return;
            }
        }
        entries.addElement(value);
    }

    public TokenE currentToken() {
        // The cursor is used as is, because setCursor and selectToken store whatever value they
        // are given.
        return (TokenE) list.elementAt(cursor);
    }

    public static void clears() {
        // After this reset, constants3 must be refilled through cinitclone before any constructor
        // or cursor method runs again.
        instance = null;
        enabled = false;
        constants3 = null;
        ready = false;
        locked = false;
        pending = false;
    }
}
