/*
 * A settings form that fills its text fields and choice groups from the static Settings values,
 * then writes them back when Save is chosen. Saving parses the numeric fields, raises a free-slot
 * count below 2 to 2, and passes the time text through Settings.normalizeTime to the Scheduler. It
 * then persists the settings through Storage and shows a notice. A parse failure shows an error
 * alert and keeps the user off the previous screen; a successful save or any other command returns
 * to Menus.previousForm().
 */
package app;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public class SettingsForm extends Form implements CommandListener {
    private Command saveCommand;
    private ChoiceGroup modeGroup;
    private TextField accountField, mapField, zoneField;
    private ChoiceGroup methodGroup;
    private TextField timeField, bagField;
    private ChoiceGroup lootGroup;

    public SettingsForm() {
        super("Cài đặt gom đồ");
        modeGroup = new ChoiceGroup("Cơ chế hoạt động", ChoiceGroup.EXCLUSIVE, new String[] { "Thụ động", "Chủ động" }, null);
        append(modeGroup);
        accountField = new TextField("IG Acc nhận đồ:", Settings.accountName, 10, TextField.NON_PREDICTIVE);
        append(accountField);
        // The label includes Game.currentMap for reference; three digits fit the Short.parseShort
        // used on save.
        mapField = new TextField("Map giao đồ - (map hiện tại: " + Game.currentMap + ")", String.valueOf(Settings.mapId), 3, TextField.NUMERIC);
        append(mapField);
        // Two numeric digits keep the value within Byte.parseByte's range on save.
        zoneField = new TextField("Khu giao đồ: ", Settings.zoneId + "", 2, TextField.NUMERIC);
        append(zoneField);
        methodGroup = new ChoiceGroup("Cách thức hoạt động", ChoiceGroup.MULTIPLE, new String[] { "Theo thời gian", "Theo ô trống hành trang" }, null);
        append(methodGroup);
        // Free-form text whose meaning is decided only by Settings.normalizeTime.
        timeField = new TextField("Theo thời gian: ", Settings.timeText, 1024, TextField.ANY);
        append(timeField);
        bagField = new TextField("Theo ô trống hành trang: ", Settings.freeSlots + "", 2, TextField.NUMERIC);
        append(bagField);
        lootGroup = new ChoiceGroup("Gom xu?", ChoiceGroup.MULTIPLE, new String[] { "Gom cả xu" }, null);
        append(lootGroup);
        saveCommand = new Command("Save", Command.OK, 0);
        addCommand(saveCommand);
        // Cancel is not kept in a field, so commandAction treats it like any command other than
        // saveCommand.
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);
        // Index 0 ("Thụ động") is selected when the flag is set
        modeGroup.setSelectedIndex((Settings.modeFlag ? 0 : 1), true);
        // methodGroup is MULTIPLE, so both methods can be checked at once.
        methodGroup.setSelectedIndex(0, Settings.timeMethod);
        methodGroup.setSelectedIndex(1, Settings.activeMode);
        lootGroup.setSelectedIndex(0, Settings.lootEnabled);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {

            try {
                Settings.modeFlag = modeGroup.getSelectedIndex() == 0;
                Settings.timeMethod = methodGroup.isSelected(0);
                Settings.activeMode = methodGroup.isSelected(1);
                Settings.timeText = timeField.getString().trim();
                // An empty or non-numeric field throws here and goes to the catch. Settings fields
                // assigned before the throw keep their new values.
                Settings.freeSlots = Byte.parseByte(bagField.getString());
                Settings.accountName = accountField.getString().trim().toLowerCase();
                Settings.mapId = Short.parseShort(mapField.getString());
                Settings.zoneId = Byte.parseByte(zoneField.getString());
                Settings.lootEnabled = lootGroup.isSelected(0);
                // For example, an entry of 0 or 1 is stored as 2.
                if (Settings.freeSlots < 2)
                    Settings.freeSlots = 2;
                Scheduler.setTime(Settings.normalizedTime = Settings.normalizeTime(Settings.timeText));
                // The normalized value is normalized again to produce the text shown next time the
                // form opens.
                Settings.timeText = Settings.normalizeTime(Settings.normalizedTime);
                Storage.saveSettings();
                Notifier.alert("Lưu cài đặt thành công");
            } catch (Exception e) {
                Display.getDisplay(MainMidlet.instance).setCurrent(new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", (Image) null, AlertType.ERROR));
                // Returning here leaves the error alert on screen instead of going to the previous
                // form.
                return;
            }
        }
        // Reached after a successful save or after Cancel.
        Display.getDisplay(MainMidlet.instance).setCurrent(Menus.previousForm());
    }

    public void showSelf() {
        Display.getDisplay(MainMidlet.instance).setCurrent(this);
    }

    static {
        Static.regClass(99);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
