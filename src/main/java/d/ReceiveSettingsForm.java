/*
 * Shows the stored item-receiving settings as editable fields: mode, delivering accounts, map,
 * area and X/Y position. On Save it parses the fields back into the static ReceiveSettings values,
 * refreshes AutoController and shows a confirmation. Any parse failure raises an error alert
 * instead. The labels capture the current map and player position when the form is built, so they
 * do not change while it stays open.
 */
package d;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public class ReceiveSettingsForm extends Form implements CommandListener {
    private ChoiceGroup modeChoice;
    private TextField accountField;
    private TextField mapField;
    private TextField areaField;
    private TextField posXField;
    private TextField posYField;
    private Command saveCommand;

    static {
        // Runs once when the class is initialised, so the cinitclone hook has executed before the
        // first form is constructed.
        Static.regClass(8);
        cinitclone();
    }

    public ReceiveSettingsForm() {
        super("Cài đặt nhận đồ");

        // Mode selection: passive / active
        modeChoice = new ChoiceGroup("Cơ chế hoạt động", ChoiceGroup.EXCLUSIVE,
                new String[]{"Thụ động", "Chủ động"}, null);
        append(modeChoice);

        // Accounts that deliver items
        accountField = new TextField("IG những acc giao đồ: ", ReceiveSettings.account, 1024,
                TextField.NON_PREDICTIVE);
        append(accountField);

        // Cài đặt giao đồ
        mapField = new TextField("Map nhận đồ (map hiện tại: " + GameState.currentMap + ")",
                String.valueOf(ReceiveSettings.mapId), 3, TextField.NUMERIC);
        append(mapField);

        // At most two characters with the numeric constraint keeps input between -9 and 99, which
        // always fits the byte parse on save.
        areaField = new TextField("Khu nhận đồ: ", String.valueOf(ReceiveSettings.areaId), 2, TextField.NUMERIC);
        append(areaField);

        // The ANY constraint lets non-digit text through, so a value like "12a" only fails later
        // in Integer.parseInt and lands in the catch block.
        posXField = new TextField("Vị trí X - (vt hiện tại: " + Player.current().x + ")",
                String.valueOf(ReceiveSettings.posX), 9, TextField.ANY);
        append(posXField);

        posYField = new TextField("Vị trí Y - (vt hiện tại: " + Player.current().y + ")",
                String.valueOf(ReceiveSettings.posY), 9, TextField.ANY);
        append(posYField);

        saveCommand = new Command("Save", Command.OK, 0);
        addCommand(saveCommand);
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);

        // Thiết lập mode hiện tại
        modeChoice.setSelectedIndex(ReceiveSettings.passiveMode ? 0 : 1, true);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            try {
                // Mode
                int selected = modeChoice.getSelectedIndex();
                ReceiveSettings.passiveMode = (selected == 0);

                // Tài khoản
                ReceiveSettings.account = accountField.getString().trim().toLowerCase();

                // Map, Area, Pos
                ReceiveSettings.mapId = Short.parseShort(mapField.getString());
                ReceiveSettings.areaId = Byte.parseByte(areaField.getString());
                ReceiveSettings.posX = Integer.parseInt(posXField.getString());
                ReceiveSettings.posY = Integer.parseInt(posYField.getString());
                ReceiveSettings.parseAccounts(ReceiveSettings.account);

                AutoController.refresh();

                Notifier.showMessage("Lưu cài đặt thành công");
            } catch (Exception ex) {
                Display.getDisplay(MainMidlet.instance).setCurrent(new Alert(
                        "Lỗi",
                        "Có lỗi xảy ra. Hãy xem lại cài đặt!",
                        null,
                        AlertType.ERROR));
                // Returning skips the switch to the main menu, so the error alert stays on screen.
                return;
            }
        }
        // Reached after a successful save and for Cancel or any other command.
        Display.getDisplay(MainMidlet.instance).setCurrent(MainMenu.mainForm());
    }

    public void show() {
        Display.getDisplay(MainMidlet.instance).setCurrent(this);
    }

    // Static initialisation hook; this class keeps no static tables.
    public static void cinitclone() {
    }

    // Static reset hook; this class keeps no static tables.
    public static void clears() {
    }
}
