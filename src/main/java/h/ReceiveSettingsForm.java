/*
 * Edits the item-receiving settings held in ReceiveSettings through an LCDUI form. The constructor
 * fills each field from the current values and shows the live map id and player position in the
 * labels. The Save command parses the fields back, saves them and returns to the game canvas. The
 * static constants table sizes the text fields, so it must be filled before any form is built; the
 * static initializer does this when the class loads.
 */
package h;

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
import app.codec7.ValueMatcher;
import game.Player;
import game.TileMap;

public class ReceiveSettingsForm extends Form implements CommandListener {

	// Receive Mode
	private ChoiceGroup modeChoice;

	// IG những acc giao đồ
	private TextField accountField;

	// Cài đặt nhận đồ
	private TextField mapField;
	private TextField zoneField;
	private TextField posXField;
	private TextField posYField;

	private Command saveCommand;

	/**
	 * Shared table of text field sizes and constraints; the constructor reads indexes 1, 2, 5 and
	 * 6, so the table must be non-null whenever a form is created.
	 */
	private static int[] constants;

	/**
	 * The field values shown are those read at construction and are not refreshed here.
	 */
	public void showForm() {
		Display.getDisplay(MainMIDlet.app).setCurrent(this);
	}

	public ReceiveSettingsForm() {
		super("Cài đặt nhận đồ");

		modeChoice = new ChoiceGroup("Cơ chế hoạt động",
				ChoiceGroup.EXCLUSIVE,
				new String[] { "Thụ động", "Chủ động" },
				null
		);
		append(modeChoice);

		accountField = new TextField("IG những acc giao đồ: ", ReceiveSettings.account, 1024, TextField.NON_PREDICTIVE);
		append(accountField);

		// constants[5] limits the map field to 3 characters and constants[1] sets its constraint;
		// the label captures TileMap.mapId once, at construction.
		mapField = new TextField(String.valueOf(new StringBuilder().append("Map nhận đồ (map hiện tại: ").append(TileMap.mapId).append(")")), String.valueOf(ReceiveSettings.mapId), constants[5], constants[1]);
		append(mapField);

		zoneField = new TextField("Khu nhận đồ: ", String.valueOf(ReceiveSettings.zone), 2, 2);
		append(zoneField);

		// Both position fields allow up to 9 characters through constants[6], and their labels
		// capture the player's x and y at construction.
		posXField = new TextField(String.valueOf(new StringBuilder().append("Vị trí X - (vt hiện tại: ").append(Player.myChar().x).append(")")), String.valueOf(ReceiveSettings.posX), constants[6], constants[2]);
		append(posXField);

		posYField = new TextField(String.valueOf(new StringBuilder().append("Vị trí Y - (vt hiện tại: ").append(Player.myChar().y).append(")")), String.valueOf(ReceiveSettings.posY), constants[6], constants[2]);
		append(posYField);

		saveCommand = new Command("Save", Command.OK, 0);
		addCommand(saveCommand);
		addCommand(new Command("Cancel", Command.EXIT, 0));
		setCommandListener(this);
		// index 0 is the passive mode
		modeChoice.setSelectedIndex(ReceiveSettings.passive ? 0 : 1, true);
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		if (c == saveCommand) {
			{
				// Assignments run in order, so if a later parse fails (for example a zone of 200,
				// which Byte.parseByte rejects), the mode and account already written keep their
				// new values and nothing is saved.
				try {
					settingsPassive();
					ReceiveSettings.account = accountField.getString().trim().toLowerCase();
					ReceiveSettings.mapId = Short.parseShort(mapField.getString());
					ReceiveSettings.zone = Byte.parseByte(zoneField.getString());
					ReceiveSettings.posX = Integer.parseInt(posXField.getString());
					ReceiveSettings.posY = Integer.parseInt(posYField.getString());
					ReceiveSettings.parseAccounts(ReceiveSettings.account);
					Settings.save();
					ValueMatcher.appendPlain("Lưu cài đặt thành công");
				} catch (Exception e) {
					// Returns without switching to the game canvas; under MIDP the display goes
					// back to this form once the alert is dismissed.
					Display.getDisplay(MainMIDlet.app).setCurrent(new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", (Image) null, AlertType.ERROR));
					return;
				}
			}
		}

		// Reached after a successful save, for Cancel, or for any other command.
		Display.getDisplay(MainMIDlet.app).setCurrent(GameCanvas.getInstance());
	}

	private void settingsPassive() {
		ReceiveSettings.passive = modeChoice.getSelectedIndex() == 0;
	}

	/**
	 * After this, cinitclone() must run again before another form is constructed, or the
	 * constructor fails reading the table.
	 */
	public static void clears() {
		constants = null;
	}

	private static void initConstants() {
		constants = new int[9];
		constants[0] = 1;
		constants[1] = 2;
		constants[2] = 0;
		constants[3] = 1024;
		constants[4] = 524288;
		constants[5] = 3;
		constants[6] = 9;
		constants[7] = 4;
		constants[8] = 7;
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(8);
		cinitclone();
	}
}
