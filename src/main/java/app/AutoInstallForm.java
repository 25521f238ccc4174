/*
 * A settings form that loads the AutoDHD static settings into editable fields. On Save it parses
 * them back, corrects invalid map and zone values, stores them as a binary record and, when
 * Party.isLeader() is true, sends them as a party chat line. The constructor reads AutoDHD's
 * statics, so the form shows whatever values are current when it is built. commandAction is the
 * only path that writes: it updates AutoDHD first, then reloads a running AutoDHD, then serializes
 * in a fixed order. A parse or write failure shows an error alert; otherwise, and for Cancel, the
 * game canvas is shown again.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import app.codec6.GameCanvas;
import app.codec6.Service;
import app.codec6.Static;
import app.codec7.Utils;
import app.codec7.ValueMatcher;
import b.RecordStorage;
import game.Party;
import game.TileMap;

public class AutoInstallForm extends Form implements CommandListener {

    private TextField hdTimeField;

    private TextField ttTimeField;

    private ChoiceGroup optionsGroup;

    private Command saveCommand;

    private TextField nvhnTimeField;

    private TextField focusMapField;

    private TextField focusZoneField;

    private TextField upMapField;

    private TextField upZoneField;

    private TextField ltdMapField;

    static {
        // Runs once when the class is first loaded, before any constructor call.
        Static.regClass(13);
        cinitclone();
    }

    public AutoInstallForm() {
        super("Cài đặt Auto ĐHĐ");

        // Option Group
        this.optionsGroup = new ChoiceGroup("Tuỳ chọn",
                Choice.MULTIPLE, new String[]{"Hang động", "Tà thú", "NVHN",
        "Gom đồ", "Đăng xuất", "Săn boss"}, null);
        // The order of the six choices is load-bearing: indices 0 to 5 map to autoHD, autoTT,
        // autoNVHN, autoCollect, autoLogOut and autoBoss, both in the constructor and in
        // commandAction.
        append(optionsGroup);

        // Hang đông
        this.hdTimeField = new TextField("Thời gian HĐ (giờ:phút)",
                AutoDHD.hdHour + ":" + AutoDHD.hdMinute, 5, TextField.ANY);
        append(hdTimeField);

        // Tà thú
        this.ttTimeField = new TextField("Thời gian TT (giờ:phút)",
                AutoDHD.ttHour + ":" + AutoDHD.ttMinute, 5, TextField.ANY);
        append(ttTimeField);

        // NVHN
        this.nvhnTimeField = new TextField("Thời gian NVHN (giờ:phút)",
                AutoDHD.nvhnHour + ":" + AutoDHD.nvhnMinute, 5, TextField.ANY);
        append(nvhnTimeField);

        // map tap trung
        this.focusMapField = new TextField("Map tập trung (1-27-72)",
                String.valueOf(AutoDHD.focusMap), 3, TextField.NUMERIC);
        append(focusMapField);

        // khu tap trung
        this.focusZoneField = new TextField("Khu tập trung",
                String.valueOf(AutoDHD.focusZone), 2, TextField.NUMERIC);
        append(focusZoneField);

        // map up
        this.upMapField = new TextField("Map UP",
                String.valueOf(AutoDHD.upMap), 3, TextField.ANY);
        // Unlike the NUMERIC fields, the UP and LTĐ fields accept any text. A non-numeric entry is
        // only rejected on Save, when the parse throws and the error alert is shown.
        append(upMapField);
        
        // khu up
        this.upZoneField = new TextField("Khu UP",
                String.valueOf(AutoDHD.upZone), 2, TextField.ANY);
        append(upZoneField);

        // lang truong 
        this.ltdMapField = new TextField("Map LTĐ (trường hoặc làng)",
                String.valueOf(AutoDHD.ltdMap), 3, TextField.ANY);
        append(ltdMapField);

        this.saveCommand = new Command("Save", Command.OK, 0);
        addCommand(saveCommand);
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);

        // The checkboxes are set from the current flags after the group is appended, so reopening
        // the form reflects the last saved or loaded state.
        optionsGroup.setSelectedIndex(0, AutoDHD.autoHD);
        optionsGroup.setSelectedIndex(1, AutoDHD.autoTT);
        optionsGroup.setSelectedIndex(2, AutoDHD.autoNVHN);
        optionsGroup.setSelectedIndex(3, AutoDHD.autoCollect);
        optionsGroup.setSelectedIndex(4, AutoDHD.autoLogOut);
        optionsGroup.setSelectedIndex(5, AutoDHD.autoBoss);
    }

    public void showMain() {
        Display.getDisplay(MainMIDlet.app).setCurrent(this);
    }

    // Static-state hooks; this form has no static state to set up or clear.
    public static void cinitclone() {
    }

    @Override
    public void commandAction(Command c, Displayable disp) {
        // Any other command, such as Cancel, skips the save and falls through to show the game
        // canvas.
        if (c == saveCommand) {
            try {
                // AutoDHD is updated field by field, so if a later parse throws, the fields
                // assigned before it keep their new values while the alert is shown.
                AutoDHD.autoHD = optionsGroup.isSelected(0);
                AutoDHD.autoTT = optionsGroup.isSelected(1);
                AutoDHD.autoNVHN = optionsGroup.isSelected(2);
                AutoDHD.autoCollect = optionsGroup.isSelected(3);
                AutoDHD.autoLogOut = optionsGroup.isSelected(4);
                AutoDHD.autoBoss = optionsGroup.isSelected(5);

                String[] hdT = Utils.split(hdTimeField.getString().trim(), ":");
                AutoDHD.hdHour = Integer.parseInt(hdT[0]);
                AutoDHD.hdMinute = Integer.parseInt(hdT[1]);

                String[] ttT = Utils.split(ttTimeField.getString().trim(), ":");
                AutoDHD.ttHour = Integer.parseInt(ttT[0]);
                AutoDHD.ttMinute = Integer.parseInt(ttT[1]);

                String[] bmT = Utils.split(nvhnTimeField.getString().trim(), ":");
                AutoDHD.nvhnHour = Integer.parseInt(bmT[0]);
                AutoDHD.nvhnMinute = Integer.parseInt(bmT[1]);

                // The parse ranges limit input: shorts accept -32768 to 32767 and bytes accept
                // -128 to 127. For example, a zone of "200" throws NumberFormatException and ends
                // in the error alert.
                AutoDHD.ltdMap = Short.parseShort(ltdMapField.getString().trim());
                AutoDHD.upMap = Short.parseShort(upMapField.getString().trim());
                AutoDHD.upZone = Byte.parseByte(upZoneField.getString().trim());
                AutoDHD.focusMap = Short.parseShort(focusMapField.getString().trim());
                AutoDHD.focusZone = Byte.parseByte(focusZoneField.getString().trim());

                // the LTĐ map must be a school or a village map, otherwise it is disabled
                if (AutoDHD.ltdMap != -1
                        && !TileMap.isSchoolMap(AutoDHD.ltdMap)
                        && !TileMap.isVillageMap(AutoDHD.ltdMap)) {
                    // -1 marks the LTĐ map as off. For example, if 50 is neither a school nor a
                    // village map, it becomes -1.
                    AutoDHD.ltdMap = -1;
                }
                // A focus map that is not a village map falls back to 72, matching the last value
                // named in the field's label.
                if (!TileMap.isVillageMap(AutoDHD.focusMap)) {
                    AutoDHD.focusMap = 72;
                }
                // Zones outside 0 to 29 reset to 22. For example, 35 becomes 22, while 0 and 29
                // are kept. upZone gets no such check.
                if (AutoDHD.focusZone < 0 || AutoDHD.focusZone > 29) {
                    AutoDHD.focusZone = 22;
                }
                // Only an active AutoDHD is reloaded, so it picks up the new values without a
                // restart.
                if (AutoManager.currentAuto != null && AutoManager.currentAuto instanceof AutoDHD) {
                    AutoManager.runner.reload();
                }

                // The record layout is six booleans of one byte each, six ints of four bytes, then
                // a short, short, byte, short and byte: 6 + 24 + 6 + 2 = 38 bytes. Whatever reads
                // "chipdhdv2" must use this exact order.
                ByteArrayOutputStream s = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(s);
                try {
                    dos.writeBoolean(AutoDHD.autoHD);
                    dos.writeBoolean(AutoDHD.autoTT);
                    dos.writeBoolean(AutoDHD.autoNVHN);
                    dos.writeBoolean(AutoDHD.autoCollect);
                    dos.writeBoolean(AutoDHD.autoLogOut);
                    dos.writeBoolean(AutoDHD.autoBoss);

                    dos.writeInt(AutoDHD.hdHour);
                    dos.writeInt(AutoDHD.hdMinute);
                    dos.writeInt(AutoDHD.ttHour);
                    dos.writeInt(AutoDHD.ttMinute);
                    dos.writeInt(AutoDHD.nvhnHour);
                    dos.writeInt(AutoDHD.nvhnMinute);

                    dos.writeShort(AutoDHD.ltdMap);
                    dos.writeShort(AutoDHD.upMap);
                    dos.writeByte(AutoDHD.upZone);
                    dos.writeShort(AutoDHD.focusMap);
                    dos.writeByte(AutoDHD.focusZone);
                    // The record is written before the chat is sent, so if sending throws, the
                    // settings stay saved even though the error alert appears.
                    RecordStorage.writeBytes("chipdhdv2", s.toByteArray());

                    // send the settings as a chat command when this character is first in the party list
                    if (Party.isLeader()) {
                        // This sends 17 space-separated values in the same order as the record.
                        // The booleans print as "true" or "false".
                        Service.getInstance().sendPartyChat("chipdhd "
                                + AutoDHD.autoHD + " "
                                + AutoDHD.autoTT + " "
                                + AutoDHD.autoNVHN + " "
                                + AutoDHD.autoCollect + " "
                                + AutoDHD.autoLogOut + " "
                                + AutoDHD.autoBoss + " "
                                + AutoDHD.hdHour + " "
                                + AutoDHD.hdMinute + " "
                                + AutoDHD.ttHour + " "
                                + AutoDHD.ttMinute + " "
                                + AutoDHD.nvhnHour + " "
                                + AutoDHD.nvhnMinute + " "
                                + AutoDHD.ltdMap + " "
                                + AutoDHD.upMap + " "
                                + AutoDHD.upZone + " "
                                + AutoDHD.focusMap + " "
                                + AutoDHD.focusZone);
                    }

                    ValueMatcher.appendPlain("Lưu cài đặt thành công");
                    dos.flush();
                    s.flush();
                } catch (Exception ex) {
                    Display.getDisplay(MainMIDlet.app).setCurrent(
                            new Alert("Lỗi", "Có lỗi xảy ra! Hãy xem lại cài đặt.", null, AlertType.ERROR));
                    return;
                } finally {
                    try {
                        // The finally block runs even after the return in the catch, so both
                        // streams are closed on success and on failure.
                        s.close();
                        dos.close();
                    } catch (IOException e) {
                    }
                }
            } catch (Exception e) {
                Display.getDisplay(MainMIDlet.app).setCurrent(
                        new Alert("Lỗi", "Có lỗi xảy ra! Hãy xem lại cài đặt.", null, AlertType.ERROR));
                return;
            }
        }
        // Reached after a successful save or after any non-save command. Both failure paths return
        // before this line.
        Display.getDisplay(MainMIDlet.app).setCurrent(GameCanvas.getInstance());
    }

    public static void clears() {
    }

}
