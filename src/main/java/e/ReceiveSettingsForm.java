/*
 * A settings form for receiving items. It offers a two-way mode choice and fields for accounts,
 * map, zone and X/Y position, each prefilled from the static fields of Defaults, with the current
 * map and player position shown in the labels. On Save, commandAction parses every field back into
 * Defaults and then persists through Defaults.saveDefaults and SettingsStorage.saveDefaults. Any
 * exception during that shows an error alert instead. Otherwise, including after Cancel, the
 * display switches to the form returned by FormManager.mapForm.
 */
package e;

import javax.microedition.lcdui.Choice;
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

public class ReceiveSettingsForm extends Form
        implements CommandListener {

    private TextField accField;
    private TextField mapField;
    private TextField posXField;
    private TextField posYField;
    private TextField zoneField;

    private ChoiceGroup modeGroup;

    private Command saveCommand;

    static {
        Static.regClass(8);
        cinitclone();
    }

    /**
     * Makes this form the current screen of the midlet's display.
     */
    public void show() {
        Display.getDisplay(GameMidlet.midlet).setCurrent(this);
    }

    public ReceiveSettingsForm() {
        super("Cài đặt nhận đồ");

        // receive modes
        final String[] modes = new String[2];
        modes[0] = "Thụ động";
        modes[1] = "Chủ động";

        // select current mode
        modeGroup = new ChoiceGroup("Cơ chế hoạt động", Choice.EXCLUSIVE,
                modes, (Image[]) null);
        append(modeGroup);

        // accounts that deliver the items
        accField = new TextField("IG những acc giao đồ: ",
                Defaults.accounts,
                1024, TextField.NON_PREDICTIVE);
        append(accField);

        // map id
        mapField = new TextField(
                "Map nhận đồ (map hiện tại: " + GameMap.currentMap + ")",
                String.valueOf(Defaults.mapId),
                1 + 2, TextField.NUMERIC);
        append(mapField);

        // zone id
        zoneField = new TextField("Khu nhận đồ: ",
                String.valueOf(Defaults.zoneId),
                2, TextField.NUMERIC);
        append(zoneField);

        // vị trí x
        posXField = new TextField(
                "Vị trí X - (vt hiện tại: " + Player.currentPosition().x + ")",
                String.valueOf(Defaults.posX),
                9,
                TextField.ANY);
        append(posXField);

        // vị trí y
        posYField = new TextField(
                "Vị trí Y - (vt hiện tại: " + Player.currentPosition().y + ")",
                String.valueOf(Defaults.posY),
                9,
                TextField.ANY);
        append(posYField);

        // save command
        saveCommand = new Command("Save", Command.OK, 0);
        addCommand(saveCommand);
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);

        // the first choice stands for a set flag
        modeGroup.setSelectedIndex(Defaults.activeMode ? 0 : 1, true);
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {
            try {
                // Index 0 gives 1, so activeMode becomes true; index 1 gives 0, so it becomes
                // false, mirroring the constructor's selection.
                int iSettings = modeGroup.getSelectedIndex() == 0 ? 1 : 0;

                int activeValue  = (iSettings & 1);

                // Fields are written one by one, so those assigned before a failing parse keep
                // their new values.
                Defaults.activeMode = activeValue != 0;
                // " Abc " is stored as "abc".
                Defaults.accounts = accField.getString().trim().toLowerCase();
                Defaults.mapId = Short.parseShort(mapField.getString());
                Defaults.zoneId = Byte.parseByte(zoneField.getString());
                Defaults.posX = Integer.parseInt(posXField.getString());
                Defaults.posY = Integer.parseInt(posYField.getString());

                // Both saves run only after every field parsed without error.
                Defaults.saveDefaults(Defaults.accounts);
                SettingsStorage.saveDefaults();

                // show notice
                Notifier.showNotice("Lưu cài đặt thành công");
            } catch (Exception e) {
                Alert alert = new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", (Image) null, AlertType.ERROR);
                Display.getDisplay(GameMidlet.midlet).setCurrent(alert);
                // Returning here keeps the alert on screen instead of switching to the map form.
                return;
            }
        }
        // return to the map form
        Display.getDisplay(GameMidlet.midlet).setCurrent(FormManager.mapForm());
    }

    public static void cinitclone() {
        // this form keeps no static state to initialize
    }

    public static void clears() {
        // this form keeps no static state to release
    }

}
