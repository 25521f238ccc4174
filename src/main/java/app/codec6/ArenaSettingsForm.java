package app.codec6;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import app.MainMIDlet;
import app.codec7.ValueMatcher;
import game.TileMap;
import h.Settings;

/** The settings form of the arena modes "Lôi lose" and "Lôi win" (ArenaConfig). */
public class ArenaSettingsForm extends Form implements CommandListener {
	private TextField mapField;
	private TextField zoneField;
	private TextField nameField;
	private TextField commandField;
	private TextField amountField;
	private ChoiceGroup readyChoice;
	private Command saveCommand;

	public ArenaSettingsForm() {
		super("Cài đặt Lôi đài");
		// Field lengths cap the input: three digits for the map, two for the zone and nine for the
		// command and amount, so 999999999 still fits an int.
		append(mapField = new TextField("Map Lôi đài (map hiện tại: " + TileMap.mapId + ")", String.valueOf(ArenaConfig.mapId), 3, TextField.NUMERIC));
		append(zoneField = new TextField("Khu: ", String.valueOf(ArenaConfig.zoneId), 2, TextField.NUMERIC));
		append(nameField = new TextField("Tên đối thủ: ", ArenaConfig.playerName, 20, TextField.NON_PREDICTIVE));
		append(commandField = new TextField("ID đối thủ: ", String.valueOf(ArenaConfig.command), 9, TextField.NUMERIC));
		append(amountField = new TextField("Số lượng: ", String.valueOf(ArenaConfig.amount), 9, TextField.NUMERIC));
		append(readyChoice = new ChoiceGroup("", ChoiceGroup.MULTIPLE, new String[] { "Hiện bảng kết quả" }, null));
		readyChoice.setSelectedIndex(0, ArenaConfig.ready);
		addCommand(saveCommand = new Command("Save", Command.OK, 0));
		addCommand(new Command("Cancel", Command.EXIT, 0));
		setCommandListener(this);
	}

	public void showForm() {
		Display.getDisplay(MainMIDlet.app).setCurrent(this);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == saveCommand) {
			try {
				// Every field is parsed before any config value changes, so one bad or empty field
				// leaves the whole config as it was.
				int map = Integer.parseInt(mapField.getString());
				int zone = Integer.parseInt(zoneField.getString());
				int command = Integer.parseInt(commandField.getString());
				ArenaConfig.amount = Integer.parseInt(amountField.getString());
				ArenaConfig.mapId = map;
				ArenaConfig.zoneId = zone;
				ArenaConfig.command = command;
				// Trimming keeps surrounding spaces out of the name that ArenaTask matches.
				ArenaConfig.playerName = nameField.getString().trim();
				ArenaConfig.ready = readyChoice.isSelected(0);
				Settings.save();
				ValueMatcher.appendPlain("Lưu cài đặt thành công");
			} catch (Exception e) {
				// When the alert is dismissed the display returns to this form, so the entries can
				// be corrected. The return skips the switch to the game canvas.
				Display.getDisplay(MainMIDlet.app).setCurrent(new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", (Image) null, AlertType.ERROR));
				return;
			}
		}
		// Save and Cancel both end on the game canvas.
		Display.getDisplay(MainMIDlet.app).setCurrent(GameCanvas.getInstance());
	}
}
