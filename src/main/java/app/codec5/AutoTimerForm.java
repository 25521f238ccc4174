/*
 * Shows a form for editing the ON and OFF timers, which keep their enabled flags and hour and
 * minute in static fields of OnTimer and OffTimer. The constructor fills the checkboxes and text
 * fields from those values. On Save, commandAction writes the flags and parsed times back and
 * validates them. It then either shows an error alert or saves the settings and returns to the
 * main menu.
 */
package app.codec5;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public class AutoTimerForm extends Form
    implements CommandListener
{

    private TextField onTimeField;
    private ChoiceGroup choiceGroup;
    private TextField offTimeField;
    private Command saveCommand;

    static
    {
        Static.regClass(33);
        cinitclone();
    }

    // This class keeps no static state to set up or reset.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    @Override
    public void commandAction(Command command, Displayable displayable)
    {
        if(command == saveCommand)
        {
            try
            {
                // Index 0 is the OFF option and 1 is ON, following the array order in the
                // constructor; the flags are set before parsing so the checks below see the new
                // choice.
                OffTimer.enabled = choiceGroup.isSelected(0);
                OnTimer.enabled = choiceGroup.isSelected(1);
                OnTimer.parse(onTimeField.getString().trim());
                OffTimer.parse(offTimeField.getString().trim());
                // Negative values are rejected only for an enabled timer, so a disabled timer may
                // keep an empty field; on rejection the flag is cleared, nothing is saved, and the
                // return keeps the alert on screen instead of the menu.
                if(OnTimer.enabled && (OnTimer.hour < 0 || OnTimer.minute < 0))
                {
                    OnTimer.enabled = false;
                    Alert alert = new Alert("Lỗi", "Thời gian ON phải viết đúng định dạng giờ:phút. Ví dụ 6:5", null, AlertType.ERROR);
                    Display.getDisplay(MainMidlet.instance).setCurrent(alert);
                    return;
                }
                if(OffTimer.enabled && (OffTimer.hour < 0 || OffTimer.minute < 0))
                {
                    OffTimer.enabled = false;
                    Alert alert1 = new Alert("Lỗi", "Thời gian OFF phải viết đúng định dạng giờ:phút. Ví dụ 6:5", null, AlertType.ERROR);
                    Display.getDisplay(MainMidlet.instance).setCurrent(alert1);
                    return;
                }
                Settings.save();
                Notice.show("Lưu cài đặt thành công");
            }
            catch(Exception exception)
            {
                // Any exception from parsing or saving ends here, and the return skips the switch
                // to the main menu.
                Alert alert2 = new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", null, AlertType.ERROR);
                Display.getDisplay(MainMidlet.instance).setCurrent(alert2);
                return;
            }
        }
        // Reached on Cancel or after a successful save.
        Display.getDisplay(MainMidlet.instance).setCurrent(MainMenu.getScreen());
    }

    public AutoTimerForm()
    {
        super("Cài đặt hẹn giờ");
        String as[] = {
            "Hẹn giờ OFF", "Hẹn giờ ON"
        };
        choiceGroup = new ChoiceGroup("Bật / Tắt auto", Choice.MULTIPLE, as, null);
        append(choiceGroup);
        String s;
        // The time is shown only when both parts are non-negative, without padding, so hour 6 and
        // minute 5 give "6:5".
        if(OffTimer.hour >= 0 && OffTimer.minute >= 0)
            s = OffTimer.hour + ":" + OffTimer.minute;
        else
            s = "";
        offTimeField = new TextField("Thời gian OFF: ", s, 5, 524288);
        append(offTimeField);
        String s1;
        if(OnTimer.hour >= 0 && OnTimer.minute >= 0)
            s1 = OnTimer.hour + ":" + OnTimer.minute;
        else
            s1 = "";
        onTimeField = new TextField("Thời gian ON", s1, 5, 0);
        append(onTimeField);
        saveCommand = new Command("Save", 4, 0);
        addCommand(saveCommand);
        addCommand(new Command("Cancel", 7, 0));
        setCommandListener(this);
        choiceGroup.setSelectedIndex(0, OffTimer.enabled);
        choiceGroup.setSelectedIndex(1, OnTimer.enabled);
    }
}
