/*
 * Builds a form for the item-gathering settings, filled in from the static Settings fields, and
 * writes the edited values back when its Save command fires. The constructor creates the choice
 * groups and text fields in display order, then selects choices from Settings. commandAction
 * parses every field back into Settings, raises the bag-slot count to its minimum, rebuilds the
 * time schedule, persists through SettingsStore and returns to the main screen. Every numeric
 * argument comes from the static constants table, so fillConstants must have run, through the
 * static initializer or cinitclone, after any call to clears.
 */
package j;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

/**
 * Settings form.
 */
public class SettingsForm extends Form implements CommandListener {

    /**
     * Kept so commandAction can tell Save from the Cancel command, which is created inline and
     * never stored.
     */
    private Command saveCommand;
    private TextField accountField;
    private TextField mapField;
    private TextField zoneField;
    private TextField timeField;
    private TextField bagSlotsField;
    private ChoiceGroup modeGroup;
    private ChoiceGroup bagModeGroup;
    private ChoiceGroup coinGroup;
    
    static {
        // Fills the constants table at class load, before any constructor reads it.
        Static.regClass(99); cinitclone();
    }

    public static void cinitclone() {
        fillConstants();
    }

    public SettingsForm() {
        super("Cài đặt gom đồ");

        // Bot mode
        int mode = constants[0];
        {
            String[] modeText = new String[constants[1]];
            modeText[constants[2]] = "Thụ động";
            modeText[constants[0]] = "Chủ động";

            // Type 1 is ChoiceGroup.EXCLUSIVE, so only one of the two entries can be selected at a
            // time.
            modeGroup = new ChoiceGroup("Cơ chế hoạt động", mode, modeText, null);
        }
        append(modeGroup);

        // IG account
        accountField = new TextField("IG Acc nhận đồ:", Settings.accountKey, constants[3], constants[4]);
        // The account field allows 10 characters with the NON_PREDICTIVE flag (0x80000); MIDP
        // rejects an initial text longer than the limit, so Settings.accountKey must stay within
        // 10 characters.
        append(accountField);

        // Map
        mapField = new TextField(new StringBuilder().append("Map giao đồ").append(" - ").append("(map hiện tại: ").append(GameMap.currentName).append(")").toString(), String.valueOf(Settings.mapCode), constants[5], constants[1]);
        // NUMERIC (2) with room for 3 characters, so Settings.mapCode must print in at most 3,
        // such as 999.
        append(mapField);

        // Zone
        zoneField = new TextField("Khu giao đồ: ", String.valueOf(Settings.zoneByte), constants[1], constants[1]);
        // Also NUMERIC, limited to 2 characters.
        append(zoneField);

        // Bag mode
        {
            int modeTextFlag = constants[1];
            String[] modeText = new String[constants[1]];
            modeText[constants[2]] = "Theo thời gian";
            modeText[constants[0]] = "Theo ô trống hành trang";

            // Type 2 is MULTIPLE, so both entries are independent check boxes: index 0 feeds
            // Settings.bagMode and index 1 Settings.bagTrade.
            bagModeGroup = new ChoiceGroup("Cách thức hoạt động", modeTextFlag, modeText, null);
        }
        append(bagModeGroup);

        // bag slots and time text
        timeField = new TextField("Theo thời gian: ", Settings.timeText, constants[6], constants[2]);
        // Type ANY (0), up to 1024 characters of free text that is parsed only on save.
        append(timeField);
        bagSlotsField = new TextField("Theo ô trống hành trang: ", String.valueOf(Settings.bagSlots), constants[1], constants[1]);
        append(bagSlotsField);
        
        // Coin
        {
            int coinFlag = constants[1];
            String[] coinText = new String[constants[0]];
            coinText[constants[2]] = "Gom cả xu";

            // A one-entry MULTIPLE group acting as a single check box for Settings.coinMode.
            coinGroup = new ChoiceGroup("Gom xu?", coinFlag, coinText, null);
        }
        append(coinGroup);

        // Commands
        saveCommand = new Command("Save", constants[7], constants[2]);
        // Type 4 is Command.OK; Cancel uses 7, Command.EXIT; both have priority 0.
        addCommand(saveCommand);
        addCommand(new Command("Cancel", constants[8], constants[2]));
        setCommandListener(this);

        // Load bot mode
        modeGroup.setSelectedIndex(Settings.autoMode ? constants[2] : constants[0], constants[0] != 0);

        // Load bag mode
        bagModeGroup.setSelectedIndex(constants[2], Settings.bagMode);
        // On a MULTIPLE group each call sets one box, so these two calls do not clear each other.
        bagModeGroup.setSelectedIndex(constants[0], Settings.bagTrade);
        
        // Load coin gather mode
        coinGroup.setSelectedIndex(constants[2], Settings.coinMode);
    }

    /**
     * Show settings form.
     */
    public void showSettings() {
        Display.getDisplay(MainMidlet.instance).setCurrent(this);
    }

    /**
     * Command action.
     * @param command command
     * @param displayable displayable
     */
    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Any other command, which here means Cancel, skips saving and falls through to the main
        // screen.
        if (isSame(command, saveCommand)) {
            // Mode index 0 maps to constants[0] = 1 and so to autoMode true; index 1 maps to
            // constants[2] = 0, giving false.
            try {
                // Save settings
                Settings.autoMode = (constants[isZero(modeGroup.getSelectedIndex()) ? 0 : 2] & 1) != 0;
                Settings.bagMode = bagModeGroup.isSelected(constants[2]);
                Settings.bagTrade = bagModeGroup.isSelected(constants[0]);
                Settings.timeText = timeField.getString().trim();
                // Byte.parseByte throws NumberFormatException on empty or non-numeric text; fields
                // assigned before it, such as autoMode and timeText, then stay changed in Settings
                // but unsaved.
                Settings.bagSlots = Byte.parseByte(bagSlotsField.getString());
                Settings.accountKey = accountField.getString().trim().toLowerCase();
                Settings.mapCode = Short.parseShort(mapField.getString());
                Settings.zoneByte = Byte.parseByte(zoneField.getString());
                Settings.coinMode = coinGroup.isSelected(constants[2]);

                // Enforce the minimum number of bag slots
                if (isLess(Settings.bagSlots, constants[1])) {
                    // Values below 2 are raised to 2: entering 0 or 1 stores 2.
                    Settings.bagSlots = (byte) constants[1];
                }

                // Apply the time schedule and normalize its text
                GatherTimer.setSchedule(Settings.timeSchedule = Settings.parseTime(Settings.timeText));
                // The schedule goes to GatherTimer before the text is rebuilt from it, so the next
                // form shows the formatted text, not the raw input.
                Settings.timeText = Settings.formatTime(Settings.timeSchedule);

                // Persist settings
                SettingsStore.save();
                Notifier.show("Lưu cài đặt thành công");
            } catch (Exception e) {
                // Any failure while parsing, scheduling or saving shows this alert and returns
                // before the main screen is shown.
                Display.getDisplay(MainMidlet.instance).setCurrent(new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", null, AlertType.ERROR));
                return;
            }
        }
        
        // Show main screen
        Display.getDisplay(MainMidlet.instance).setCurrent(MainScreen.getInstance());
    }
    
    private static boolean isZero(int left) {
        return left == 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isSame(Object left, Object right) {
        return left == right;
    }

    private static int constants[];
    /**
     * Indexes 0 to 2 serve as selection indexes and ChoiceGroup types; the rest are text limits,
     * the NON_PREDICTIVE flag and the Command types.
     */
    private static void fillConstants() {
        constants = new int[9];
        constants[0] = 1;
        constants[1] = 2;
        constants[2] = 0;
        constants[3] = 10;
        constants[4] = 0x80000;
        constants[5] = 3;
        constants[6] = 1024;
        constants[7] = 4;
        constants[8] = 7;
    }

    public static void clears() {
        // After this, building the form or handling a command throws NullPointerException until
        // cinitclone refills the table.
        constants = null;
    }
}
