/*
 * A form for editing the OFF and ON timer times and their auto flags, prefilled from the static
 * fields of OffSchedule and OnSchedule. On Save it writes the checkbox states and entered times
 * back into those shared fields. If an enabled schedule has a bad time, it disables that schedule
 * and shows an error; otherwise it persists the settings with SettingsStore.save. Cancel, or a
 * successful save, returns to the main menu.
 */
package app;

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

public class TimerSettingsForm extends Form implements CommandListener
{

	private TextField onTimeField;
	private ChoiceGroup autoGroup;
	private TextField offTimeField;
	private Command saveCommand;
	
	public TimerSettingsForm()
	{
		super("Cài đặt hẹn giờ");	
		autoGroup = new ChoiceGroup("Bật / Tắt auto", Choice.MULTIPLE,
				new String[] {"Hẹn giờ OFF", "Hẹn giờ ON"},
				null);
		append(autoGroup);
		
		String off = "";
		// A time is shown only when both parts are non-negative, so hour 6 and minute 5 gives
		// "6:5" with no zero padding.
		if(OffSchedule.hour >= 0 && OffSchedule.minute >= 0)
			off = OffSchedule.hour+":"+OffSchedule.minute;
		
		offTimeField = new TextField("Thời gian OFF: ", 
				off, 
				5, TextField.NON_PREDICTIVE);
		
		append(offTimeField);
		onTimeField = new TextField("Thời gian ON", OnSchedule.hour >= 0 && OnSchedule.minute >= 0 ? OnSchedule.hour+":"+OnSchedule.minute : "", 5, TextField.ANY);
		
		append(onTimeField);
		
		
		saveCommand = new Command("Save", Command.OK, 0);
		addCommand(saveCommand);
		addCommand(new Command("Cancel", Command.EXIT, 0));
		setCommandListener(this);
		
		// Index 0 is OFF and index 1 is ON, following the label order; commandAction reads back
		// the same indices.
		autoGroup.setSelectedIndex(0, OffSchedule.enabled);
		autoGroup.setSelectedIndex(1, OnSchedule.enabled);
	}
	@Override
	public void commandAction(Command c, Displayable d) 
	{
		
		if(c == saveCommand)
		{
			try
			{	
				// The shared state is updated before validation, so a rejected entry still leaves
				// the new values in memory, though they are not saved.
				OffSchedule.enabled = autoGroup.isSelected(0);
				OnSchedule.enabled = autoGroup.isSelected(1);							    									
				OnSchedule.setTime(onTimeField.getString().trim());
				OffSchedule.setTime(offTimeField.getString().trim());
				// a negative hour or minute means the entered time could not be used
				if(OnSchedule.enabled)
				{
					// ON is checked first, so a bad ON time stops the method before OFF is
					// checked.
					if(OnSchedule.hour < 0 || OnSchedule.minute < 0)
					{
						OnSchedule.enabled = false;					                
						Alert alert = new Alert("Lỗi", "Thời gian ON phải viết đúng định dạng giờ:phút. Ví dụ 6:5", null, AlertType.ERROR);
					    Display.getDisplay(AppMidlet.instance).setCurrent(alert);
						// Returning keeps the alert on screen and skips both the save and the
						// return to the menu.
						return;	
					}
				}
				if(OffSchedule.enabled)
				{
					if(OffSchedule.hour < 0 || OffSchedule.minute < 0)
					{
						OffSchedule.enabled = false;					                
						Alert alert = new Alert("Lỗi", "Thời gian OFF phải viết đúng định dạng giờ:phút. Ví dụ 6:5", null, AlertType.ERROR);
					    Display.getDisplay(AppMidlet.instance).setCurrent(alert);
						return;						
					}
				}
				SettingsStore.save();
				UiHelper.showMessage("Lưu cài đặt thành công");
			}catch(Exception e)
			{
				// Any fields assigned before the exception stay changed.
				Alert alert = new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", null, AlertType.ERROR);
			    Display.getDisplay(AppMidlet.instance).setCurrent(alert);		
			    return;
			}
		}	
		
		Display.getDisplay(AppMidlet.instance).setCurrent(MainMenu.getScreen());
	}
	static {
		Static.regClass(0x021);
	}
}
