package g;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import app.MainMIDlet;
import app.codec2.SyncVector;
import app.codec6.GameCanvas;
import b.StoredStringList;

/**
 * The saved name list "V6PKS" (ID 138) on the phone's list screen: the numbered names; Add asks for
 * a name (one already there is ignored), Remove drops the selected one, Back returns to the game.
 */
public class NameList extends Ticker implements CommandListener {
    /**
     * The list and the box share one title, which toString() returns as the main screen's label.
     */
    private List list = new List("V6PKS", Choice.IMPLICIT);
    private TextBox box = new TextBox("V6PKS", "", 64, TextField.ANY);
    private Command add = new Command("Add", Command.SCREEN, 1);
    private Command remove = new Command("Remove", Command.ITEM, 2);
    private Command back = new Command("Back", Command.BACK, 3);
    private Command ok = new Command("OK", Command.OK, 1);

    public NameList() {
        list.addCommand(add);
        list.addCommand(remove);
        list.addCommand(back);
        list.setCommandListener(this);
        box.addCommand(ok);
        // Back is on both screens. commandAction tells them apart by the displayable, so Back on
        // the box returns to the list, not to the game.
        box.addCommand(back);
        box.setCommandListener(this);
    }

    /** Shows the list as it is saved now. */
    public void advance() {
        list.deleteAll();
        SyncVector names = StoredStringList.numberedEntries();
        for (int i = 0; i < names.size(); i++) {
            list.append((String) names.elementAt(i), null);
        }
        Display.getDisplay(MainMIDlet.app).setCurrent(list);
    }

    public String toString() {
        return list.getTitle();
    }

    public void commandAction(Command c, Displayable d) {
        if (c == add) {
            box.setString("");
            Display.getDisplay(MainMIDlet.app).setCurrent(box);
        } else if (c == ok) {
            // A name already saved is ignored by the store. advance() reloads, so the list shows
            // what was kept.
            StoredStringList.addTextValue(box.getString());
            advance();
        } else if (c == remove) {
            if (list.getSelectedIndex() >= 0) {
                // The shown entry is "i. name".
                String entry = list.getString(list.getSelectedIndex());
                // For example, "3. Bob" gives "Bob". With no ". " in the entry, indexOf gives -1
                // and the substring starts at 1.
                StoredStringList.removeTextValue(entry.substring(entry.indexOf(". ") + 2));
            }
            advance();
        } else if (d == box) {
            advance();
        } else if (c == back) {
            Display.getDisplay(MainMIDlet.app).setCurrent(GameCanvas.getInstance());
        }
    }
}
