/*
 * Lets the user switch the OFF and ON timers on or off and enter their times as hour:minute,
 * reading and writing the static fields of OffTimer and OnTimer directly. Save copies the
 * checkboxes and the parsed text back, checks each enabled timer, then calls Settings.save. After
 * a save or Cancel the GameCanvas instance is shown again.
 */
package app.codec7;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import app.MainMIDlet;
import app.codec6.GameCanvas;
import app.codec6.Static;
import h.Settings;

public class TimerSettingsForm extends Form implements CommandListener {

    private TextField offTimeField;
    private ChoiceGroup autoChoice;
    private TextField onTimeField;

    private Command saveCommand;

    static {
        Static.regClass(33);
        cinitclone();
    }

    public TimerSettingsForm() {
        super("Cài đặt hẹn giờ");
        autoChoice = new ChoiceGroup("Bật / Tắt auto", ChoiceGroup.MULTIPLE, new String[]{"Hẹn giờ OFF", "Hẹn giờ ON"}, null);
        append(autoChoice);
        // A time is shown only when both hour and minute are non-negative, so hour 6 and minute 5
        // give "6:5" with no zero padding, and a negative value gives an empty field.
        String off = (OffTimer.hour >= 0) && (OffTimer.minute >= 0) ? OffTimer.hour + ":" + OffTimer.minute : "";
        offTimeField = new TextField("Thời gian OFF: ", off, 5, TextField.NON_PREDICTIVE);
        append(offTimeField);
        String on = (OnTimer.hour >= 0) && (OnTimer.minute >= 0) ? OnTimer.hour + ":" + OnTimer.minute : "";
        onTimeField = new TextField("Thời gian ON", on, 5, TextField.ANY);
        append(onTimeField);
        saveCommand = new Command("Save", Command.OK, 0);
        addCommand(saveCommand);
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);
        // Index 0 is the OFF timer and index 1 the ON timer, following the label order;
        // commandAction reads them back by the same indexes.
        autoChoice.setSelectedIndex(0, OffTimer.enabled);
        autoChoice.setSelectedIndex(1, OnTimer.enabled);
    }

    /**
     * Respond to commands, including Exit
     */
    public void commandAction(Command command, Displayable displayable) {
        if (command == saveCommand) {
            try {
                OffTimer.enabled = autoChoice.isSelected(0);
                OnTimer.enabled = autoChoice.isSelected(1);
                // The flags and both times are written before any check, so a rejected save still
                // keeps the new times, and only the failing timer's flag is cleared.
                OnTimer.setTime(onTimeField.getString().trim());
                OffTimer.setTime(offTimeField.getString().trim());
                // A negative hour or minute after setTime counts as a bad format. ON is checked
                // first, so if both are bad only its alert shows; returning skips the save and
                // leaves the form current behind the alert.
                if (OnTimer.enabled && (OnTimer.hour < 0 || OnTimer.minute < 0)) {
                    OnTimer.enabled = false;
                    Display.getDisplay(MainMIDlet.app).setCurrent(new Alert("Lỗi", "Thời gian ON phải viết đúng định dạng giờ:phút. Ví dụ 6:5", (Image) null, AlertType.ERROR));
                    return;
                }
                if (OffTimer.enabled && (OffTimer.hour < 0 || OffTimer.minute < 0)) {
                    OffTimer.enabled = false;
                    Display.getDisplay(MainMIDlet.app).setCurrent(new Alert("Lỗi", "Thời gian OFF phải viết đúng định dạng giờ:phút. Ví dụ 6:5", (Image) null, AlertType.ERROR));
                    return;
                }
                Settings.save();
                ValueMatcher.appendPlain("Lưu cài đặt thành công");
            } catch (Exception e) {
                Display.getDisplay(MainMIDlet.app).setCurrent(new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", (Image) null, AlertType.ERROR));
                return;
            }
        }
        // Reached after a successful save and for any other command, such as Cancel, which changes
        // nothing.
        Display.getDisplay(MainMIDlet.app).setCurrent(GameCanvas.getInstance());
    }

    // Static re-initialisation hooks used by the runtime; this class keeps no static state.
    public static void cinitclone() {
    }

    public static void clears() {
    }

}
