/*
 * Keeps the chat tabs, each an ElementList, and a list of ignored names behind one shared instance
 * that getInstance builds on first use. The constructor creates four fixed tabs and loads their
 * opening lines. addMessage sends a sender's text to the tab with the given name, creating a tab
 * when none matches, and asks ChatScreen to scroll when the reader was following the end.
 * previousTab, nextTab, selectTab and selectLastTab move currentIndex, which getCurrentTab reads.
 * The static initializer fills the constants array that the constructor and many methods index, so
 * after clears those calls throw NullPointerException until cinitclone runs again.
 */
package app.io;

import java.util.Vector;

import app.Fonts;
import app.codec2.SyncVector;
import app.codec6.Static;
import h.Texts;

public class ComponentList {
    /**
     * Set by getInstance on first call; releaseInstance and clears set it back to null, so the
     * next getInstance builds a fresh list with new tabs and an empty ignore list.
     */
    private static ComponentList instance;
    public static boolean dirty;
    /**
     * Ignored names as String; addIgnored skips a name whose hash code matches a stored entry, so
     * each hash code appears at most once.
     */
    public SyncVector ignoredNames;
    /**
     * Filled by initConstants; index 0 is one (the length of a one-space string) and serves as the
     * step for tab moves and the offset to the last index.
     */
    private static int[] constants;
    /**
     * Of the four static flags, this class reads only busy, in addPrivateTab; clears resets all
     * four to false.
     */
    public static boolean busy;
    /**
     * getCurrentTab reads tabs at this index without a range check, so every setter must keep it
     * between 0 and tabs.size() - 1.
     */
    public int currentIndex;
    public static boolean locked;
    public static boolean visible;
    public SyncVector tabs = new SyncVector();

    static {
        Static.regClass(64);
        // Must finish before any instance is built, since the constructor indexes constants.
        cinitclone();
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Creates a tab for a name that has none yet and appends it after the existing tabs. The
     * notice line is added only when `busy` is false.
     */
    public ElementList addPrivateTab(String name) {
        ElementList tab = new ElementList(name,
                constants[4]);
        if (isZero(busy
                ? 1 : 0)) {
            tab.load(String.valueOf(new StringBuilder()
                    .append("c2")
                    .append(Texts.newTabNotice)));
        }
        // Appending at the end makes the new tab's index tabs.size() - 1, the index selectLastTab
        // picks.
        tabs.addElement(tab);
        return tab;
    }

    public void previousTab() {
        // Wraps backwards: with four tabs and currentIndex 0, it drops to -1 and then becomes 4 -
        // 1 = 3.
        currentIndex -= constants[0];
        if (isNegative(currentIndex)) {
            currentIndex = tabs.size()
                    - constants[0];
        }
    }

    public boolean isIgnored(String name) {
        int n = constants[1];
        // Compares hash codes of the given name and each stored name; the first match ends the
        // scan.
        while (isLess(n,
                ignoredNames.size())) {
            String text = (String) ignoredNames.elementAt(n);
            if (isNonZero(Integer.valueOf(name.hashCode()).equals(text.hashCode()) ? 1 : 0)) {
                // constants[0] is one, so a match returns true.
                return constants[0] != 0;
            }
            n++;
            "".length();
            if (-" ".length() > 0) {
                return ((94 + 23 - 73 + 157 ^ 136 + 101 - 99 + 5) & (0x79 ^ 0x76 ^ (0xce ^ 0x87) ^ -" ".length()) & 1)
                        != 0;
            }
        }
        return constants[1] != 0;
    }

    public void nextTab() {
        currentIndex += constants[0];
        // Wraps forwards: with four tabs, moving from 3 gives 4, which is greater than 3, so the
        // index resets to constants[1].
        if (isGreater(currentIndex,
                tabs.size()
                - constants[0])) {
            currentIndex = constants[1];
        }
    }

    public ElementList getCurrentTab() {
        return (ElementList) tabs.elementAt(currentIndex);
    }

    public ElementList findTab(String name) {
        // Returns the first tab whose text has the same hash code as name, or null when none does;
        // addMessage relies on the null to create a tab.
        int n = constants[1];
        while (isLess(n,
                tabs.size())) {
            ElementList tab;
            String tabName = (tab = (ElementList) tabs.elementAt(n)).text;
            if (isNonZero(Integer.valueOf(name.hashCode()).equals(tabName.hashCode()) ? 1 : 0)) {
                return tab;
            }
            n++;
            "".length();
            if (" ".length() >= "  ".length()) {
                return null;
            }
        }
        return null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    public void selectLastTab() {
        // With four tabs this sets currentIndex to 3; with no tabs it would be -1.
        currentIndex = tabs.size()
                - constants[0];
    }

    public ComponentList() {
        currentIndex = constants[1];
        ignoredNames = new SyncVector();
        // The four fixed tabs are each named by entry constants[1] of their text array; the second
        // argument differs per tab.
        tabs.addElement(new ElementList(Texts.mainTabTexts[constants[1]],
                constants[1]));
        tabs.addElement(new ElementList(Texts.secondTabTexts[constants[1]],
                constants[0]));
        tabs.addElement(new ElementList(Texts.thirdTabTexts[constants[1]],
                constants[2]));
        tabs.addElement(new ElementList(Texts.fourthTabTexts[constants[1]],
                constants[3]));
        // These lookups must follow the addElement calls, since findTab searches only tabs already
        // added; the third tab gets lines from indices 1, 2 and 3 of its texts, the others from
        // index 1, each with the c8 prefix.
        ElementList tab;
        (tab = findTab(Texts.thirdTabTexts[constants[1]]))
                .load(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.thirdTabTexts[constants[0]])));
        tab.load(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.thirdTabTexts[constants[4]])));
        tab.load(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.thirdTabTexts[constants[2]])));
        findTab(Texts.secondTabTexts[constants[1]])
                .load(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.secondTabTexts[constants[0]])));
        findTab(Texts.fourthTabTexts[constants[1]])
                .load(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.fourthTabTexts[constants[0]])));
        findTab(Texts.mainTabTexts[constants[1]])
                .load(String.valueOf(new StringBuilder()
                .append("c8")
                .append(Texts.mainTabTexts[constants[0]])));
    }

    public void removeIgnored(String name) {
        int n = constants[1];
        while (isLess(n,
                ignoredNames.size())) {
            String text = (String) ignoredNames.elementAt(n);
            if (isNonZero(Integer.valueOf(name.hashCode()).equals(text.hashCode()) ? 1 : 0)) {
                // Returning right after the removal drops only the first match and avoids scanning
                // indices that shifted down.
                ignoredNames.removeElementAt(n);
                return;
            }
            n++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public void addMessage(String tabName,
            String sender, String text) {
        ElementList tab;
        // An unknown tab name creates a new tab, so a message is never dropped for lack of one.
        if (isNull(tab = findTab(tabName))) {
            tab = addPrivateTab(tabName);
        }
        ElementList target = tab;
        // Decided before the new lines are added: with 10 items and scrollIndex 9 the reader is at
        // the end; once lines are appended, the last index moves and the test could never match.
        int scrollToEnd = constants[1];
        // follow new lines only when the open tab is already scrolled to its last line
        if (isNonZero(ChatScreen.isOpen
                ? 1 : 0)
                && isSame(getInstance()
                .getCurrentTab(),
                tab)
                && isEqual(ChatScreen.scrollIndex,
                tab.items.size()
                - constants[0])) {
            scrollToEnd = constants[0];
        }
        // A header line with the sender comes first, followed by the body wrapped by
        // `Fonts.main` into width-limited lines.
        tab.items.addElement(String.valueOf(new StringBuilder()
                .append("c3@").append(sender)));
        Vector wrapped = Fonts.main.splitToList(text,
                constants[5]);
        int n = constants[1];
        // Each wrapped line gets the c0 prefix and keeps its order; an empty wrap result leaves
        // only the header.
        while (isLess(n, wrapped.size())) {
            target.items.addElement(String.valueOf(new StringBuilder()
                    .append("c0").append(wrapped.elementAt(n))));
            n++;
            "".length();
            if (" ".length() > (138 + 60 - 103 + 59 ^ 76 + 31 - 14 + 65)) {
                return;
            }
        }
        // Runs after all lines are in place, so the tab sees the full message, and before the
        // scroll, so the cursor lands on the last line that stays.
        target.dropAfterHead();
        // Only ChatScreen's own scroll is moved; other tabs keep their position.
        if (isNonZero(scrollToEnd)) {
            ChatScreen.getInstance()
                    .scrollToEnd();
        }
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = " ".length();
        constants[1] = (0x3f ^ 0x4f ^ (0xa3 ^ 0x9e)) & (0xaa ^ 0xaf ^ (0x58 ^ 0x10) ^ -" ".length());
        constants[2] = "   ".length();
        constants[3] = 0xca ^ 0x97 ^ (0x46 ^ 0x1f);
        constants[4] = "  ".length();
        constants[5] = (0x52 ^ 0x22) + (66 + 131 - 162 + 114) - (~0x1231 & 0x1335) + (54 + 97 - 62 + 70);
    }

    public static ComponentList getInstance() {
        ComponentList list;
        if (isNull(instance)) {
            list = instance = new ComponentList();
            "".length();
            if (((0xcf ^ 0x8e ^ (0xd1 ^ 0x8b)) & (0xee ^ 0xc1 ^ (0x26 ^ 0x12) ^ -" ".length())) != 0) {
                return null;
            }
        } else {
            list = instance;
        }
        return list;
    }

    public static void cinitclone() {
        initConstants();
    }

    public void selectTab(ElementList tab) {
        // Finds the tab's position in tabs; a tab not in the list leaves an index that
        // getCurrentTab cannot use.
        currentIndex = tabs.indexOf(tab);
    }

    public void setCurrentIndex(int index) {
        // Takes the index as given, so callers must pass a valid tab position.
        currentIndex = index;
    }

    public static void releaseInstance() {
        // Leaves the static flags and constants as they are, unlike clears.
        instance = null;
    }

    public void addIgnored(String name) {
        int n = constants[1];
        while (isLess(n,
                ignoredNames.size())) {
            String text = (String) ignoredNames.elementAt(n);
            if (isNonZero(Integer.valueOf(name.hashCode()).equals(text.hashCode()) ? 1 : 0)) {
                return;
            }
            n++;
            "".length();
            if ("   ".length() < -" ".length()) {
                return;
            }
        }
        // Reached only when no stored name shares the hash code.
        ignoredNames.addElement(name);
    }

    private static boolean isSame(Object o, Object o2) {
        return o == o2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    public static void clears() {
        instance = null;
        dirty = false;
        // Nulling constants means cinitclone must run before a new instance or any tab move.
        constants = null;
        busy = false;
        locked = false;
        visible = false;
    }
}
