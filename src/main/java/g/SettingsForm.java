/*
 * Presents the auto-play settings as an editable form seeded from the static fields of Settings.
 * On Save it writes the edited values back to Settings, replaces invalid map and zone values with
 * defaults, stores them as a binary record and, when this player is first in the party, sends them
 * as a party chat line. Every index, size and default comes from the constants35 table, which the
 * static initializer fills before any instance exists. Both Save and Cancel end on the main menu
 * unless an error alert is shown.
 */
package g;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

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

/**
 * Acts as its own command listener, so both commands added in the constructor arrive at
 * commandAction with this form as the displayable.
 */
public class SettingsForm extends Form implements CommandListener {
    /**
     * Multi-select list of the six on/off options, with entries addressed through constants35
     * slots rather than literal positions.
     */
    private ChoiceGroup choiceGroup;
    private Command saveCommand;
    private TextField timeHdField;
    private TextField timeTtField;
    private TextField timeNvhnField;
    private TextField mapLtdField;
    private TextField mapUpField;
    private TextField zoneUpField;
    private TextField mapConcentrateField;
    private TextField zoneConcentrateField;
    
    public SettingsForm() {
        super("Cài đặt Auto ĐHĐ");
        // The array is sized from constants35[1], and each label goes into the slot named by a
        // table entry, so the displayed order follows those entries, not the order of these
        // statements.
        String[] options = new String[constants35[1]];
        options[constants35[2]] = "Hang động";
        options[constants35[3]] = "Tà thú";
        options[constants35[0]] = "NVHN";
        options[constants35[4]] = "Gom đồ";
        options[constants35[5]] = "Đăng xuất";
        options[constants35[6]] = "Săn boss";
        this.append(choiceGroup = new ChoiceGroup("Tuỳ chọn", 
                constants35[0], // ChoiceGroup.MULTIPLE
                options, 
                (Image[]) null));
        
        // Each time is shown as hour, a colon, then minute, with no zero padding, so hour 7 and
        // minute 5 appear as 7:5. commandAction splits on that colon when saving, and the last two
        // arguments, taken from the table, are the field's maximum size and input constraints.
        this.append(timeHdField = new TextField("Thời gian HĐ (giờ:phút)", 
                String.valueOf(Settings.hdHour + ":" + Settings.hdMinute), constants35[6], constants35[2]));
        this.append(timeTtField = new TextField("Thời gian TT (giờ:phút)", 
                String.valueOf(Settings.ttHour + ":" + Settings.ttMinute), constants35[6], constants35[2]));
        this.append(timeNvhnField = new TextField("Thời gian NVHN (giờ:phút)", 
                String.valueOf(Settings.nvhnHour + ":" + Settings.nvhnMinute), constants35[6], constants35[2]));
        this.append(mapConcentrateField = new TextField("Map tập trung (1-27-72)", 
                String.valueOf(Settings.mapConcentrate), constants35[4], constants35[0]));
        this.append(zoneConcentrateField = new TextField("Khu tập trung", 
                String.valueOf(Settings.zoneConcentrate), constants35[0], constants35[0]));
        this.append(mapUpField = new TextField("Map UP", 
                String.valueOf(Settings.mapUp), constants35[4], constants35[2]));
        this.append(zoneUpField = new TextField("Khu UP", 
                String.valueOf(Settings.zoneUp), constants35[0], constants35[2]));
        this.append(mapLtdField = new TextField("Map LTĐ (trường hoặc làng)",
                String.valueOf(Settings.mapLtd), constants35[4], constants35[2]));
        
        this.addCommand(saveCommand = new Command("Save", Command.OK, 0));
        this.addCommand(new Command("Cancel", Command.EXIT, 0));
        this.setCommandListener(this);
        
        // Restores each check box from its flag using the same index that commandAction reads it
        // from. Changing the index on one side only would save a flag from the wrong box.
        choiceGroup.setSelectedIndex(constants35[2], Settings.flagHd);
        choiceGroup.setSelectedIndex(constants35[3], Settings.flagTt);
        choiceGroup.setSelectedIndex(constants35[0], Settings.flagNvhn);
        choiceGroup.setSelectedIndex(constants35[4], Settings.flagGom);
        choiceGroup.setSelectedIndex(constants35[5], Settings.flagLogout);
        choiceGroup.setSelectedIndex(constants35[6], Settings.flagBoss);
    }
    
    /**
     * Switches the MIDlet's display to this form, which shows the values read from Settings when
     * it was built, not at this call.
     */
    public void show() {
        Display.getDisplay(Host.midlet).setCurrent(this);
    }

    @Override
    public void commandAction(Command cmd, Displayable disp) {
        // Any other command, such as Cancel, skips straight to the main menu and leaves Settings
        // untouched.
        if (cmd == saveCommand) {
            try {
                Settings.flagHd = choiceGroup.isSelected(constants35[2]);
                Settings.flagTt = choiceGroup.isSelected(constants35[3]);
                Settings.flagNvhn = choiceGroup.isSelected(constants35[0]);
                Settings.flagGom= choiceGroup.isSelected(constants35[4]);
                Settings.flagLogout = choiceGroup.isSelected(constants35[5]);
                Settings.flagBoss= choiceGroup.isSelected(constants35[6]);
                // Values are assigned to Settings one at a time in this order, so when a later
                // parse throws, the outer catch shows an alert while the values already assigned
                // stay changed. A non-numeric hour or minute makes Integer.parseInt throw and
                // lands there.
                String time[] = Util.split(timeHdField.getString().trim(), ":");
                Settings.hdHour = Integer.parseInt(time[constants35[2]]);
                Settings.hdMinute = Integer.parseInt(time[constants35[3]]);
                time = Util.split(timeTtField.getString().trim(), ":");
                Settings.ttHour = Integer.parseInt(time[constants35[2]]);
                Settings.ttMinute = Integer.parseInt(time[constants35[3]]);
                time = Util.split(timeNvhnField.getString().trim(), ":");
                Settings.nvhnHour = Integer.parseInt(time[constants35[2]]);
                Settings.nvhnMinute = Integer.parseInt(time[constants35[3]]);
                // Short.parseShort and Byte.parseByte reject text outside their type's range. A
                // zone of 200, for example, exceeds the byte maximum of 127 and triggers the error
                // alert.
                Settings.mapLtd = Short.parseShort(mapLtdField.getString().trim());
                Settings.mapUp = Short.parseShort(mapUpField.getString().trim());
                Settings.zoneUp = Byte.parseByte(zoneUpField.getString().trim());
                Settings.mapConcentrate = Short.parseShort(mapConcentrateField.getString().trim());
                Settings.zoneConcentrate = Byte.parseByte(zoneConcentrateField.getString().trim());
                
                // fall back to defaults for invalid map and zone values
                if(Settings.mapLtd != constants35[8]
                        && !MapUtil.isVillageMap(Settings.mapLtd)
                        && !MapUtil.isSchoolMap(Settings.mapLtd)) {
                    // The LTĐ map is kept only when it equals the value in constants35[8] or is a
                    // village or school map; anything else is replaced by that value.
                    Settings.mapLtd = (short) constants35[8];
                }
                // The gathering map must be a school map; otherwise it falls back to
                // constants35[9].
                if(!MapUtil.isSchoolMap(Settings.mapConcentrate)) {
                    Settings.mapConcentrate = (short) constants35[9];
                }
                // A zone below zero or above constants35[10] becomes constants35[11]. The check
                // runs after the byte parse, so it only ever sees values from -128 to 127.
                if(Settings.zoneConcentrate < 0 || Settings.zoneConcentrate > constants35[10]) {
                    Settings.zoneConcentrate = (byte) constants35[11];
                }
                // The controller is reset only while Util.current holds a Settings instance, and
                // only after the corrections above, so the reset sees the final values.
                if(Util.current != null && Util.current instanceof Settings) {
                    Util.controller.reset();
                }
                // The record layout is the write order below: six booleans, six ints, then short,
                // short, byte, short, byte, giving 6 + 24 + 8 = 38 bytes. Any reader of the stored
                // record must read in the same order.
                ByteArrayOutputStream bas = new ByteArrayOutputStream();
                DataOutputStream das = new DataOutputStream(bas);
                try {
                    das.writeBoolean(Settings.flagHd);
                    das.writeBoolean(Settings.flagTt);
                    das.writeBoolean(Settings.flagNvhn);
                    das.writeBoolean(Settings.flagGom);
                    das.writeBoolean(Settings.flagLogout);
                    das.writeBoolean(Settings.flagBoss);
                    das.writeInt(Settings.hdHour);
                    das.writeInt(Settings.hdMinute);
                    das.writeInt(Settings.ttHour);
                    das.writeInt(Settings.ttMinute);
                    das.writeInt(Settings.nvhnHour);
                    das.writeInt(Settings.nvhnMinute);
                    das.writeShort(Settings.mapLtd);
                    das.writeShort(Settings.mapUp);
                    das.writeByte(Settings.zoneUp);
                    das.writeShort(Settings.mapConcentrate);
                    das.writeByte(Settings.zoneConcentrate);
                    Storage.save("chipdhdv2", bas.toByteArray());
                    // when this player is first in the party, send the new settings to the party
                    if(Party.members.size() > 0
                            && ((PartyMember) Party.members.firstElement()).charId == Player.getMyPlayer().charId) {
                        // The line is the word chipdhd followed by the same 17 values as the
                        // stored record, in the same order, separated by single spaces, with each
                        // boolean written as true or false.
                        GameService.getInstance().sendPartyChat("chipdhd " + Settings.flagHd
                                + " " + Settings.flagTt
                                + " " + Settings.flagNvhn
                                + " " + Settings.flagGom
                                + " " + Settings.flagLogout
                                + " " + Settings.flagBoss
                                + " " + Settings.hdHour
                                + " " + Settings.hdMinute
                                + " " + Settings.ttHour
                                + " " + Settings.ttMinute
                                + " " + Settings.nvhnHour
                                + " " + Settings.nvhnMinute
                                + " " + Settings.mapLtd
                                + " " + Settings.mapUp
                                + " " + Settings.zoneUp
                                + " " + Settings.mapConcentrate
                                + " " + Settings.zoneConcentrate);
                    }
                    MessageBox.show("Lưu cài đặt thành công");
                    das.flush();
                    bas.flush();
                } 
                catch (Exception e) {
                    // A failure while storing or sending shows the error alert and returns before
                    // the main menu is set, so the alert stays on screen. The finally block still
                    // closes both streams.
                    Display.getDisplay(Host.midlet).setCurrent(
                            new Alert("Lỗi", 
                                    "Có lỗi xảy ra! Hãy xem lại cài đặt.", null, 
                                    AlertType.ERROR));
                    return;
                }
                finally {
                    // Close failures are ignored because by then the record is stored or the alert
                    // is already shown.
                    try {
                        bas.close();
                        das.close();
                    }
                    catch (IOException e) {
                    }
                }
            } catch (Exception e) {
                // Reached when a parse or a correction step throws, before the record is stored or
                // sent.
                Display.getDisplay(Host.midlet).setCurrent(
                        new Alert("Lỗi", 
                                "Có lỗi xảy ra! Hãy xem lại cài đặt.", null, 
                                AlertType.ERROR));
                return;
            }
        }
        // Reached after a successful save or for any command other than Save.
        Display.getDisplay(Host.midlet).setCurrent(MainMenu.getScreen());
    }
    
    /**
     * Holds every index, size and default the class uses. It is null until initConstants runs and
     * again after clears.
     */
    private static int[] constants35;
    
    static {
        // Calls Static.regClass and then builds the table, so the table exists before the first
        // constructor call reads it.
        Static.regClass(13);
        cinitclone();
    }
    
    /**
     * Drops the table. Building a form or handling Save afterwards throws NullPointerException
     * unless cinitclone runs first.
     */
    public static void clears() {
        constants35 = null;
    }
    
    private static void initConstants() {
        // Each of the twelve entries is computed from a string length or an integer expression.
        constants35 = new int[12];
        constants35[0] = "  ".length();
        constants35[1] = 0x7f ^ 0x79;
        constants35[2] = (0x57 ^ 0x0) & ~(0x49 ^ 0x1e);
        constants35[3] = " ".length();
        constants35[4] = "   ".length();
        constants35[5] = 0x20 ^ 0x24;
        constants35[6] = 0xc0 ^ 0xc5;
        constants35[7] = 0x7d ^ 0x7a;
        constants35[8] = -" ".length();
        constants35[9] = 144 + 141 - 216 + 149 ^ 33 + 10 - 37 + 140;
        constants35[10] = 68 + 22 - -56 + 45 ^ 62 + 24 - -49 + 27;
        constants35[11] = 112 + 114 - 134 + 95 ^ 9 + 149 - 150 + 165;
    }
    
    /**
     * Rebuilds the table, restoring the state the static initializer leaves after clears has
     * emptied it.
     */
    public static void cinitclone() {
        initConstants();
    }
}
