/*
 * Shows a form where the user ticks which timers (OFF and ON) are enabled and types each time as
 * hour:minute. On Save, it writes the ticks and typed times into the static fields of OffTimer and
 * OnTimer, checks those fields, calls TimerService.apply and returns to the settings menu. A bad
 * time or an exception leaves an error alert on screen instead.
 */
package e;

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

public class TimerSettingForm extends Form implements CommandListener {

    private ChoiceGroup autoChoice;
    private TextField offTimeField, onTimeField;
    private Command saveCommand;

    static {
        Static.regClass(33);
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {
            try {
                // Index 0 is OFF and index 1 is ON, matching the order the items are appended in
                // the constructor.
                OffTimer.offSelected = autoChoice.isSelected(0);
                OnTimer.onSelected = autoChoice.isSelected(1);
                OnTimer.setOnTime(onTimeField.getString().trim());
                OffTimer.setOffTime(offTimeField.getString().trim());

                // An enabled timer with an unparsable time is switched off and reported
                if (OnTimer.onSelected && (!(OnTimer.onHour >= 0) || (OnTimer.onMinute < 0))) {
                    OnTimer.onSelected = false;
                    Display.getDisplay(MainMidlet.midlet).setCurrent(new Alert("Lỗi" , "Thời gian ON phải viết đúng định dạng giờ:phút. Ví dụ 6:5", (Image) null, AlertType.ERROR));
                    // Returning skips the switch to the settings menu, so the alert stays visible.
                    // The times and the other flag written above are kept.
                    return;
                    
                }else if (OffTimer.offSelected && (!(OffTimer.offHour >= 0) || (OffTimer.offMinute < 0))) {
                    OffTimer.offSelected = false;
                    Display.getDisplay(MainMidlet.midlet).setCurrent(new Alert("Lỗi" , "Thời gian OFF phải viết đúng định dạng giờ:phút. Ví dụ 6:5", (Image) null, AlertType.ERROR));
                    return;
                }

                // Apply new data
                TimerService.apply();                
                Notifier.showMessage("Lưu cài đặt thành công");

            }catch(Exception e){
                // Any exception during the save gets this generic alert, and values already
                // assigned before the throw remain set.
                Display.getDisplay(MainMidlet.midlet).setCurrent(new Alert("Lỗi" , "Có lỗi xảy ra. Hãy xem lại cài đặt!", (Image) null, AlertType.ERROR));
                return;
            }
        }
        // Back to setting form
        Display.getDisplay(MainMidlet.midlet).setCurrent(SettingsMenu.getForm());
        
    }

    public TimerSettingForm(){
        super("Cài đặt hẹn giờ");
        
        autoChoice = new ChoiceGroup("Bật / Tắt auto", ChoiceGroup.MULTIPLE);
        autoChoice.append("Hẹn giờ OFF", null);
        autoChoice.append("Hẹn giờ ON", null);
        append(autoChoice);
        
        // Prefills only when both parts are non-negative, without zero-padding. For example, hour
        // 6 and minute 5 gives "6:5". Five characters fits "23:59".
        offTimeField = new TextField("Thời gian OFF: ",(OffTimer.offHour >= 0 && OffTimer.offMinute >= 0) ? (OffTimer.offHour + ":" + OffTimer.offMinute) : "", 5, TextField.NON_PREDICTIVE);
        append(offTimeField);
        onTimeField = new TextField("Thời gian ON",(OnTimer.onHour >= 0 && OnTimer.onMinute >= 0) ? (OnTimer.onHour + ":" + OnTimer.onMinute) : "", 5, TextField.ANY);
        append(onTimeField);
        
        
        saveCommand = new Command("Save", Command.OK, 0);
        addCommand(saveCommand);
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);
        
        // The ticks are restored from the current flags so the form reflects the saved state each
        // time it is built.
        autoChoice.setSelectedIndex(0, OffTimer.offSelected);
        autoChoice.setSelectedIndex(1, OnTimer.onSelected);

    }

    public static void cinitclone() {
        // This class keeps no static state to initialize
    }

    public static void clears() {
        // This class keeps no static state to clear
    }
}
