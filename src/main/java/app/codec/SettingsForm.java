/*
 * Builds a settings form for item collecting, prefilled from CollectConfig's static fields, and
 * writes edited values back to CollectConfig when Save is chosen. The constructor and
 * commandAction both read the shared constants array, which the static initializer fills through
 * cinitclone before any instance exists; after clears, building a form fails. On Save,
 * commandAction copies each control into CollectConfig, parses the numeric fields, raises a
 * too-small free-slot count, reschedules CollectTimer, persists through Settings.save and returns
 * to the game canvas. A failure shows an error alert instead, and any other command returns
 * straight to the game canvas.
 */
package app.codec;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import app.MainMIDlet;
import app.codec6.GameCanvas;
import app.codec6.Static;
import app.codec7.ValueMatcher;
import game.TileMap;
import h.Settings;

/**
 * Acts as its own CommandListener, so both Save and Cancel arrive in commandAction.
 */
public class SettingsForm
extends Form
implements CommandListener {
    private TextField timeField;
    private TextField bagField;
    private TextField zoneField;
    private TextField mapField;
    private TextField igAccountField;
    /**
     * Its selection is turned into CollectConfig.passive on save and restored from it in the
     * constructor.
     */
    private ChoiceGroup activityGroup;
    /**
     * Its two indices are read separately on save, one into byTime and one into byBag.
     */
    private ChoiceGroup methodGroup;
    private ChoiceGroup coinGroup;
    private Command saveCommand;
    // Numeric constants used by this form, filled by initConstants()
    private static int[] constants;

    /**
     * The controls are filled only in the constructor, so a reused instance shows the values it
     * held when it was built or last edited, not later CollectConfig changes.
     */
    public void showForm() {
        Display.getDisplay(MainMIDlet.app).setCurrent(this);
    }

    public SettingsForm() {
        super("Cài đặt gom đồ");
        ChoiceGroup choiceGroup;
        int n = constants[0];
        String[] string = new String[constants[1]];
        string[constants[2]] = "Thụ động";
        string[constants[0]] = "Chủ động";
        this.append(choiceGroup = new ChoiceGroup("Cơ chế hoạt động", n, string, null));
        this.activityGroup = choiceGroup;
        "".length();
        this.append(this.igAccountField = new TextField("IG Acc nhận đồ:", CollectConfig.receiverName, constants[3], constants[4]));
        "".length();
        // The label also shows the map the player is currently on, so it can be compared with the
        // saved delivery map in the field.
        this.append(this.mapField = new TextField(String.valueOf(new StringBuilder().append("Map giao \u0111\u1ed3 - (map hi\u1ec7n t\u1ea1i: ").append(TileMap.mapId).append(")")), String.valueOf(CollectConfig.mapId), constants[5], constants[1]));
        "".length();
        this.append(this.zoneField = new TextField("Khu giao đồ: ", String.valueOf(CollectConfig.zoneId), constants[1], constants[1]));
        "".length();
        int n2 = constants[1];
        String[] string2 = new String[constants[1]];
        string2[constants[2]] = "Theo thời gian";
        string2[constants[0]] = "Theo ô trống hành trang";
        this.append(choiceGroup = new ChoiceGroup("Cách thức hoạt động", n2, string2, null));
        this.methodGroup = choiceGroup;
        "".length();
        // Shows timeText as last normalized by formatTime during a save.
        this.append(this.timeField = new TextField("Theo thời gian: ", CollectConfig.timeText, constants[6], constants[2]));
        "".length();
        this.append(this.bagField = new TextField("Theo ô trống hành trang: ", String.valueOf(CollectConfig.freeSlots), constants[1], constants[1]));
        "".length();
        int n3 = constants[1];
        String[] string3 = new String[constants[0]];
        string3[constants[2]] = "Gom cả xu";
        this.append(choiceGroup = new ChoiceGroup("Gom xu?", n3, string3, null));
        this.coinGroup = choiceGroup;
        "".length();
        this.addCommand(this.saveCommand = new Command("Save", constants[7], constants[2]));
        this.addCommand(new Command("Cancel", constants[8], constants[2]));
        this.setCommandListener((CommandListener)this);
        ChoiceGroup choiceGroup2 = this.activityGroup;
        int n4;
        // Restores the activity selection from CollectConfig.passive so the form opens on the
        // current setting.
        if (SettingsForm.isNonZero(CollectConfig.passive ? 1 : 0)) {
            n4 = constants[2];
            "".length();
            if (((17 + 106 - 53 + 70 ^ 74 + 18 - 38 + 94) & (63 + 30 - 82 + 171 ^ 82 + 11 - -75 + 6 ^ -" ".length())) != 0) {
                throw null;
            }
        } else {
            n4 = constants[0];
        }
        choiceGroup2.setSelectedIndex(n4, constants[0] != 0);
        // Each method index is set from its own flag, so the two selections are restored
        // independently.
        this.methodGroup.setSelectedIndex(constants[2], CollectConfig.byTime);
        this.methodGroup.setSelectedIndex(constants[0], CollectConfig.byBag);
        this.coinGroup.setSelectedIndex(constants[2], CollectConfig.collectCoin);
    }

    public static void cinitclone() {
        SettingsForm.initConstants();
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Compared by reference, so only the saveCommand instance saves; Cancel falls through to
        // the game canvas below.
        if (SettingsForm.isSame(command, this.saveCommand)) {
            try {
                int n;
                if (SettingsForm.isZero(this.activityGroup.getSelectedIndex())) {
                    n = constants[0];
                    "".length();
                    if (-"  ".length() > 0) return;
                } else {
                    n = constants[2];
                }
                // bit 0 is set when the first (passive) mode is selected
                CollectConfig.passive = (n & 1) != 0;
                CollectConfig.byTime = this.methodGroup.isSelected(constants[2]);
                CollectConfig.byBag = this.methodGroup.isSelected(constants[0]);
                CollectConfig.timeText = this.timeField.getString().trim();
                // Byte.parseByte and Short.parseShort throw on empty, non-numeric or out-of-range
                // text. The catch then shows the error alert, and Settings.save is not
                // reached. Fields assigned before the failing parse keep their new values in
                // memory.
                CollectConfig.freeSlots = Byte.parseByte(this.bagField.getString());
                // Trimmed and lowercased before it is stored as the receiver name.
                CollectConfig.receiverName = this.igAccountField.getString().trim().toLowerCase();
                CollectConfig.mapId = Short.parseShort(this.mapField.getString());
                CollectConfig.zoneId = Byte.parseByte(this.zoneField.getString());
                CollectConfig.collectCoin = this.coinGroup.isSelected(constants[2]);
                // A free-slot count below constants[1], including zero or a negative parsed value,
                // is raised to constants[1] before it is saved.
                if (SettingsForm.isLess(CollectConfig.freeSlots, constants[1])) {
                    CollectConfig.freeSlots = (byte)constants[1];
                }
                // The schedule is parsed from the text, applied to CollectTimer, then turned back
                // into text, so the stored timeText comes from the parsed schedule rather than the
                // raw input.
                CollectTimer.applySchedule(CollectConfig.timeSchedule = CollectConfig.parseTime(CollectConfig.timeText));
                CollectConfig.timeText = CollectConfig.formatTime(CollectConfig.timeSchedule);
                // Reached only after every field parsed and the schedule was applied, so nothing
                // is persisted when any step throws.
                Settings.save();
                ValueMatcher.appendPlain("Lưu cài đặt thành công");
            }
            catch (Exception exception) {
                // In MIDP, showing an Alert this way returns to the current form once it is
                // dismissed, so the user can correct the fields. The return skips the switch to
                // the game canvas.
                Display.getDisplay(MainMIDlet.app).setCurrent(new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", null, AlertType.ERROR));
                return;
            }
            "".length();
            if (((0x11 ^ 0x15) & ~(4 ^ 0)) != 0) return;
        }
        // Reached for Cancel and for any other non-save command, and after a successful save.
        Display.getDisplay(MainMIDlet.app).setCurrent(GameCanvas.getInstance());
    }

    private static boolean isZero(int n) {
        if (n != 0) return false;
        return true;
    }

    /**
     * Allocates all nine entries. The constructor and commandAction index into this array, so it
     * must run before either.
     */
    private static void initConstants() {
        constants = new int[9];
        SettingsForm.constants[0] = " ".length();
        SettingsForm.constants[1] = "  ".length();
        SettingsForm.constants[2] = (7 ^ 0x79 ^ (0x13 ^ 0x46)) & (117 + 75 - 173 + 126 ^ 95 + 165 - 191 + 117 ^ -" ".length());
        SettingsForm.constants[3] = 0x61 ^ 0x6b;
        SettingsForm.constants[4] = -(~0x4e04 & 0x7ff5) & (~0xa09 & 0x83bf9);
        SettingsForm.constants[5] = "   ".length();
        SettingsForm.constants[6] = ~0x22a1 & 0x26a1;
        SettingsForm.constants[7] = 0x99 ^ 0x9d;
        SettingsForm.constants[8] = 105 + 30 - 76 + 91 ^ 7 + 126 - 114 + 126;
    }

    private static boolean isNonZero(int n) {
        if (n == 0) return false;
        return true;
    }

    /**
     * Identity check, not equals.
     */
    private static boolean isSame(Object object, Object object2) {
        if (object == object2) return true;
        return false;
    }

    /**
     * Strict comparison, so a value equal to n2 is not less.
     */
    private static boolean isLess(int n, int n2) {
        if (n < n2) return true;
        return false;
    }

    /**
     * Afterwards the constructor throws NullPointerException at its first constants read until
     * cinitclone refills the array.
     */
    public static void clears() {
        constants = null;
    }

    static {
        // Runs once when the class is initialized, so constants is filled before the first
        // instance is built.
        Static.regClass(99);
        SettingsForm.cinitclone();
    }
}
