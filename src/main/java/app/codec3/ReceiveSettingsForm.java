/*
 * Shows an editable form over the static receive settings in ReceiveConfig: a two-way exclusive
 * mode choice, an account list, map and area numbers, and X/Y positions, each prefilled from the
 * current config, with the map and position labels also showing the player's current values. On
 * Save, every field is parsed back into ReceiveConfig, the account list is rebuilt, settings are
 * persisted through SettingsStore and a notice is shown. An exception during this shows an error
 * alert instead, and the form stays in place.
 */
package app.codec3;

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

public class ReceiveSettingsForm extends Form implements CommandListener {

    private ChoiceGroup modeGroup;
    private TextField accountField;
    private TextField mapField;
    private TextField areaField;
    private TextField posXField;
    private TextField posYField;
    private Command saveCommand;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public void showForm() {
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
    }

    public ReceiveSettingsForm() {
        super("Cài đặt nhận đồ");

        int mode = ChoiceGroup.EXCLUSIVE;
        String[] options = new String[2];
        options[0] = "Thụ động";
        options[1] = "Chủ động";
        modeGroup = new ChoiceGroup("Cơ chế hoạt động", mode, options, (Image[]) null);
        append(modeGroup);

        // Up to 1024 characters; on save the text is trimmed and lowercased before it is stored.
        accountField = new TextField("IG những acc giao đồ: ", ReceiveConfig.account, 1024, TextField.SENSITIVE);
        append(accountField);

        mapField = new TextField("Map nhận đồ (map hiện tại: " + GameWorld.currentMap + ")",
                String.valueOf(ReceiveConfig.mapId), 3, TextField.NUMERIC);
        append(mapField);

        areaField = new TextField("Khu nhận đồ: ", String.valueOf(ReceiveConfig.areaId), 2, TextField.NUMERIC);
        append(areaField);

        posXField = new TextField("Vị trí X - (vt hiện tại: " + Player.getMyself().x + ")",
                String.valueOf(ReceiveConfig.posX), 9, TextField.ANY);
        append(posXField);

        posYField = new TextField("Vị trí Y - (vt hiện tại: " + Player.getMyself().y + ")",
                String.valueOf(ReceiveConfig.posY), 9, TextField.ANY);
        append(posYField);

        saveCommand = new Command("Save", Command.OK, 0);
        addCommand(saveCommand);
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);

        // Index 0 is the passive mode, index 1 the active mode
        modeGroup.setSelectedIndex(ReceiveConfig.passiveMode ? 0 : 1, true);
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {
            try {
                ReceiveConfig.passiveMode = modeGroup.getSelectedIndex() == 0;
                ReceiveConfig.account = accountField.getString().trim().toLowerCase();
                // Fields are assigned in order, so a parse failure here leaves the mode and
                // account already updated in ReceiveConfig.
                ReceiveConfig.mapId = Short.parseShort(mapField.getString());
                ReceiveConfig.areaId = Byte.parseByte(areaField.getString());
                ReceiveConfig.posX = Integer.parseInt(posXField.getString());
                ReceiveConfig.posY = Integer.parseInt(posYField.getString());

                // Runs after account has been normalized, so the account list is built from the
                // trimmed, lowercase text.
                ReceiveConfig.setAccounts(ReceiveConfig.account);
                SettingsStore.save();
                Notifier.show("Lưu cài đặt thành công");
            } catch (Exception ex) {
                Display.getDisplay(GameMidlet.instance).setCurrent(
                        new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", (Image) null, AlertType.ERROR));
                // Skips the switch to the main menu below, so the error alert stays the current
                // screen.
                return;
            }
        }

        // Reached after a successful save and for any other command, such as Cancel.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainMenu.getForm());
    }

    /**
     * Run from the static initializer right after registration.
     */
    public static void cinitclone() {
        // No static state to initialize
    }

    public static void clears() {
        // No static state to release
    }

}
