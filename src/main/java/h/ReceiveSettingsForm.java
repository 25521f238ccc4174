package h;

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
	 * Filled by the static initializer and read by the constructor. After clears() sets it to
	 * null, building a form throws until cinitclone() runs again.
	 */
	private static int[] constants;

	public void showForm() {
		Display.getDisplay(Main.midlet).setCurrent(this);
	}

	public ReceiveSettingsForm() {
		super("Cài đặt nhận đồ");

		modeChoice = new ChoiceGroup("Cơ chế hoạt động",
				ChoiceGroup.EXCLUSIVE,
				new String[] { "Thụ động", "Chủ động" },
				null
		);
		append(modeChoice);

		accountField = new TextField("IG những acc giao đồ: ", Settings.account, 1024, TextField.NON_PREDICTIVE);
		append(accountField);

		// Length limit constants[5] is 3, so the longest entry is "999", which Short.parseShort
		// accepts.
		mapField = new TextField(String.valueOf(new StringBuilder().append("Map nhận đồ (map hiện tại: ").append(GameState.currentMapId).append(")")), String.valueOf(Settings.mapId), constants[5], constants[1]);
		append(mapField);

		// Two characters cap the zone at 99, within Byte.parseByte's limit of 127.
		zoneField = new TextField("Khu nhận đồ: ", String.valueOf(Settings.zone), 2, 2);
		append(zoneField);

		// Labels show the position at construction time and are not refreshed. Nine characters
		// keep values up to 999999999 inside int.
		posXField = new TextField(String.valueOf(new StringBuilder().append("Vị trí X - (vt hiện tại: ").append(Player.me().x).append(")")), String.valueOf(Settings.posX), constants[6], constants[2]);
		append(posXField);

		posYField = new TextField(String.valueOf(new StringBuilder().append("Vị trí Y - (vt hiện tại: ").append(Player.me().y).append(")")), String.valueOf(Settings.posY), constants[6], constants[2]);
		append(posYField);

		saveCommand = new Command("Save", Command.OK, 0);
		addCommand(saveCommand);
		addCommand(new Command("Cancel", Command.EXIT, 0));
		setCommandListener(this);
		// index 0 is the passive mode
		modeChoice.setSelectedIndex(Settings.passive ? 0 : 1, true);
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		if (c == saveCommand) {
			{
				try {
					// Settings are written one by one before saving, so a parse failure leaves the
					// earlier ones changed but not saved.
					settingsPassive();
					Settings.account = accountField.getString().trim().toLowerCase();
					Settings.mapId = Short.parseShort(mapField.getString());
					Settings.zone = Byte.parseByte(zoneField.getString());
					Settings.posX = Integer.parseInt(posXField.getString());
					Settings.posY = Integer.parseInt(posYField.getString());
					Settings.parseAccounts(Settings.account);
					SettingsStore.save();
					Notifier.show("Lưu cài đặt thành công");
				} catch (Exception e) {
					Display.getDisplay(Main.midlet).setCurrent(new Alert("Lỗi", "Có lỗi xảy ra. Hãy xem lại cài đặt!", (Image) null, AlertType.ERROR));
					// Returning keeps the error alert on screen instead of the main menu.
					return;
				}
			}
		}

		Display.getDisplay(Main.midlet).setCurrent(MainMenu.getScreen());
	}

	private void settingsPassive() {
		Settings.passive = modeChoice.getSelectedIndex() == 0;
	}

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
