/*
 * Presents a form for editing the collect settings stored in settings: the constructor builds the
 * input items and preloads them from settings, and commandAction writes them back when Save is
 * chosen. A successful save parses the schedule text, passes it to AutoCollect, stores a
 * normalized copy, persists everything through Storage and returns to the game canvas. Cancel
 * returns to the canvas without touching settings. Callers put the form on screen with show().
 */
package i;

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

public class InstallForm extends Form implements CommandListener{
	
	private TextField accountField, timeField, bagField, mapField, zoneField;
	private ChoiceGroup methodGroup, coinGroup;
	private ChoiceGroup modeGroup;
	private Command saveCommand;
	
	public InstallForm() {
		super("C\u00e0i \u0111\u1eb7t gom \u0111\u1ed3");
		
		String[] texts = new String[2];
		texts[0] = "Th\u1ee5 \u0111\u1ed9ng";
		texts[1] = "Ch\u1ee7 \u0111\u1ed9ng";
		// EXCLUSIVE keeps exactly one option selected; index 0 stands for settings.enabled being
		// true, both when loading and when saving.
		modeGroup = new ChoiceGroup("C\u01a1 ch\u1ebf ho\u1ea1t \u0111\u1ed9ng", ChoiceGroup.EXCLUSIVE, texts, null);
		append(modeGroup);
		
		// account that receives the items
		accountField = new TextField("IG Acc nh\u1eadn \u0111\u1ed3:",
									 settings.account,
									 10,
									 TextField.NON_PREDICTIVE);
		append(accountField);
		
		// delivery map
		mapField = new TextField(
			new StringBuilder()
				.append("Map giao \u0111\u1ed3 - (map hi\u1ec7n t\u1ea1i: ")
				.append(GameState.currentMapName)
				.append(")")
				.toString(), 
			String.valueOf(settings.limit),
			3,
			TextField.NUMERIC);
		// With a maximum size of 3 digits the entry stays within what Short.parseShort accepts on
		// save.
		append(mapField);
		
		// delivery zone
		zoneField = new TextField("Khu giao \u0111\u1ed3: ",
			String.valueOf(settings.zone), 2, TextField.NUMERIC);
		append(zoneField);
		
		// working method; by time or by free bag slots
		texts = new String[2];
		texts[0] = "Theo th\u1eddi gian";
		texts[1] = "Theo \u00f4 tr\u1ed1ng h\u00e0nh trang";
		// MULTIPLE allows both methods, one, or none to be ticked; each index maps to its own
		// flag.
		methodGroup = new ChoiceGroup("C\u00e1ch th\u1ee9c ho\u1ea1t \u0111\u1ed9ng", ChoiceGroup.MULTIPLE, texts, null);
		append(methodGroup);
		
		// time schedule
		timeField = new TextField("Theo th\u1eddi gian: ", settings.dataName,
								  1024, TextField.ANY);
		append(timeField);
		
		// free bag slots threshold
		bagField = new TextField("Theo \u00f4 tr\u1ed1ng h\u00e0nh trang: ",
			String.valueOf(settings.mode), 2, TextField.NUMERIC);
		append(bagField);
		
		// also collect coins?
		texts = new String[1];
		texts[0] = "Gom c\u1ea3 xu";
		coinGroup = new ChoiceGroup("Gom xu?", ChoiceGroup.MULTIPLE, texts, null);
		append(coinGroup);
		
		// commands
		saveCommand = new Command("Save", Command.OK, 0);
		addCommand(saveCommand);
		addCommand(new Command("Cancel", Command.EXIT, 0));
		setCommandListener(this);
		
		// init gui with the installed settings
		modeGroup.setSelectedIndex(
			settings.enabled ? 0 : 1, true);
		methodGroup.setSelectedIndex(0,
			settings.sortByTime);
		methodGroup.setSelectedIndex(1,
			settings.sortByBag);
		coinGroup.setSelectedIndex(0,
			settings.coins);
	}
	
	public void commandAction(Command com, Displayable dis) {
		if (com == saveCommand) {
			try {
				// Selecting the first option gives i = 1 and therefore enabled = true; the second
				// gives i = 0 and enabled = false.
				int i = (modeGroup.getSelectedIndex() == 0) ?
					1 : 0;
				// Save all
				settings.enabled = (i == 1);
				settings.sortByTime = methodGroup.isSelected(0);
				settings.sortByBag = methodGroup.isSelected(1);
				
				settings.dataName = timeField.getString().trim();
				// An empty or out-of-range entry throws here and is handled by the catch below.
				// Because the assignments run in order, the flags and dataName set above are
				// already changed when that happens.
				settings.mode = Byte.parseByte(bagField.getString());
				settings.account = accountField.getString()
						.trim().toLowerCase();
				settings.limit = Short.parseShort(mapField.getString());
				settings.zone = Byte.parseByte(zoneField.getString());
				settings.coins = coinGroup.isSelected(0);
				// Values below 2 are raised to 2, so "0" or "-5" is saved as 2.
				if (settings.mode < 2)
					settings.mode = 2;
				// parse the schedule, hand it over, then store it normalized
				AutoCollect.setSchedule(settings.times = settings.parseTimes(settings.dataName));
				settings.dataName = settings.formatTimes(settings.times);
				Storage.save();
				Notice.show("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng");
			} catch (Exception e) {
				// The early return leaves this form as the screen behind the alert so the user can
				// correct the input.
				Display.getDisplay(GameMidlet.instance).setCurrent(
					new Alert("L\u1ed7i",
							  "C\u00f3 l\u1ed7i x\u1ea3y ra. H\u00e3y xem l\u1ea1i c\u00e0i \u0111\u1eb7t!",
							  (Image) null, AlertType.ERROR));
				return;
			}
		}
		// Cancel and a successful save both end here.
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.getInstance());
	}
	
	public void show() {
		Display.getDisplay(GameMidlet.instance).setCurrent(this);
	}
	static {
		// Runs once when the class loads, so consts is filled before any instance exists.
		Static.regClass(99);
		cinitclone();
	}
	public static void cinitclone() {
		initConsts();
	}
	// constant table, set up by cinitclone() and released by clears()
	private static int[] consts;
	private static void initConsts() {
		consts = new int[9];
		consts[0] = 1;
		consts[1] = 2;
		consts[2] = 0;
		consts[3] = 10;
		consts[4] = 0x80000;
		consts[5] = 3;
		consts[6] = 1024;
		consts[7] = 4;
		consts[8] = 7;
	}
	/**
	 * After this call consts stays null until cinitclone() runs again.
	 */
	public static void clears() {
		consts = null;
	}
}
