package app.io;

import java.util.Vector;

import app.Fonts;
import app.codec2.SyncVector;
import app.codec6.Static;

public class ElementList {
public SyncVector items = new SyncVector();

public ElementList(String text, int index) {
    this.text = text;
    this.index = index;
}

public String text;

public int index;

/** Trims the list down to its limit, always keeping the first entry. */
void dropAfterHead() {
    while (items.size() > constants[0]) {
        // Index 1 is removed each pass, so entry 0 stays and the oldest entries after it go first
        // until at most 50 remain.
        items.removeElementAt(constants[1]);
    }
}

/** Appends the lines built from the given text and keeps the view at the end if it was there before. */
public void load(String key) {
    int followTail = constants[2];

    // The view follows the new lines only if this list is on screen with tracking on and the
    // cursor on the last entry.
    if (ChatScreen.isOpen && ComponentList.getInstance().getCurrentTab() == this &&
            ChatScreen.scrollIndex == items.size() - constants[1]) {
        followTail = constants[1];
    }

    // Lines are wrapped at width 160; each wrapped piece becomes its own entry.
    Vector add = Fonts.main.splitToList(key, constants[3]);

    for (int i = constants[2]; i < add.size(); i++) {
        items.addElement(add.elementAt(i));
    }

    // Trimming runs before the scroll, so the cursor lands on the last entry that stays.
    dropAfterHead();

    if (followTail != constants[2])
        ChatScreen.getInstance().scrollToEnd();
}

private static int[] constants;

public static void clears() {
    constants = null;
}

private static void initConstants() {
    constants = new int[4];
    constants[0] = 50;
    constants[1] = " ".length();
    constants[2] = 0;
    constants[3] = 160;
}

public long offset = 0L;
static {
    Static.regClass(43);
    cinitclone();
}

public static void cinitclone() {
    initConstants();
}
}
