package app.io;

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

public class SettingsForm extends Form implements CommandListener {
	
	private TextField upMapField;
	
	private TextField nvhnTimeField;
	
	private ChoiceGroup optionsGroup;
	
	private Command saveCommand;
	
	private TextField gatherZoneField;
	
	private TextField upZoneField;
	
	private TextField activityTimeField;
	
	private TextField ttTimeField;
	
	private TextField gatherMapField;
	
	private TextField ltdMapField;
	
	static {
		Static.regClass(13);
		cinitclone();
	}
	
	public SettingsForm() {
		super("Cài đặt Auto ĐHĐ");
		
		append(optionsGroup = new ChoiceGroup("Tuỳ chọn", ChoiceGroup.MULTIPLE, new String[] {"Hang động", "Tà thú", "NVHN", "Gom đồ", "Đăng xuất", "Săn boss"}, null));
		
		append(activityTimeField = new TextField("Thời gian HĐ (giờ:phút)", "" + AutoDhd.activityHour + ":" + AutoDhd.activityMinute, 5, TextField.ANY));
		
		append(ttTimeField = new TextField("Thời gian TT (giờ:phút)", "" + AutoDhd.ttHour + ":" + AutoDhd.ttMinute, 5, TextField.ANY));
		
		append(nvhnTimeField = new TextField("Thời gian NVHN (giờ:phút)", "" + AutoDhd.nvhnHour + ":" + AutoDhd.nvhnMinute, 5, TextField.ANY));
		
		append(gatherMapField = new TextField("Map tập trung (1-27-72)", String.valueOf(AutoDhd.gatherMap), 3, TextField.NUMERIC));
		
		append(gatherZoneField = new TextField("Khu tập trung", String.valueOf(AutoDhd.gatherZone), 2, TextField.NUMERIC));
		
		append(upMapField = new TextField("Map UP", String.valueOf(AutoDhd.upMap), 3, TextField.ANY));
		
		append(upZoneField = new TextField("Khu UP", String.valueOf(AutoDhd.upZone), 2, TextField.ANY));
		
		append(ltdMapField = new TextField("Map LTĐ (trường hoặc làng)", String.valueOf(AutoDhd.ltdMap), 3, TextField.ANY));
		
		addCommand(saveCommand = new Command("Save", Command.OK, 0));
		
		addCommand(new Command("Cancel", Command.EXIT, 0));
		
		setCommandListener(this);
		
		// Indices 0 to 5 follow the order of the option labels and must match the isSelected calls
		// when saving.
		optionsGroup.setSelectedIndex(0, AutoDhd.caveEnabled);
		optionsGroup.setSelectedIndex(1, AutoDhd.ttEnabled);
		optionsGroup.setSelectedIndex(2, AutoDhd.nvhnEnabled);
		optionsGroup.setSelectedIndex(3, AutoDhd.collectItemsEnabled);
		optionsGroup.setSelectedIndex(4, AutoDhd.logoutEnabled);
		optionsGroup.setSelectedIndex(5, AutoDhd.bossHuntEnabled);
	}
	
	public void showForm() {
		Display.getDisplay(AutoMidlet.instance).setCurrent(this);
	}
	
	// This class keeps no static state to initialise or clear.
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	@Override
	public void commandAction(Command c, Displayable d) {
		if (c == saveCommand) {
			// Fields are assigned one by one, so values parsed before a failing field stay changed
			// in AutoDhd even though nothing is stored.
			try {
				AutoDhd.caveEnabled = optionsGroup.isSelected(0);
				AutoDhd.ttEnabled = optionsGroup.isSelected(1);
				AutoDhd.nvhnEnabled = optionsGroup.isSelected(2);
				AutoDhd.collectItemsEnabled = optionsGroup.isSelected(3);
				AutoDhd.logoutEnabled = optionsGroup.isSelected(4);
				AutoDhd.bossHuntEnabled = optionsGroup.isSelected(5);
				
				// Times are typed as "hour:minute", for example "20:5" gives hour 20 and minute 5.
				// A value without ":" or with a non-number throws and ends in the error alert. The
				// ranges are not checked.
				String[] activityParts = Util.split(activityTimeField.getString().trim(), ":");
				AutoDhd.activityHour = Integer.parseInt(activityParts[0]);
				AutoDhd.activityMinute = Integer.parseInt(activityParts[1]);
				
				String[] ttParts = Util.split(ttTimeField.getString().trim(), ":");
				AutoDhd.ttHour = Integer.parseInt(ttParts[0]);
				AutoDhd.ttMinute = Integer.parseInt(ttParts[1]);
				
				String[] nvhnParts = Util.split(nvhnTimeField.getString().trim(), ":");
				AutoDhd.nvhnHour = Integer.parseInt(nvhnParts[0]);
				AutoDhd.nvhnMinute = Integer.parseInt(nvhnParts[1]);
				
				AutoDhd.ltdMap = Short.parseShort(ltdMapField.getString().trim());
				AutoDhd.upMap = Short.parseShort(upMapField.getString().trim());
				AutoDhd.upZone = Byte.parseByte(upZoneField.getString().trim());
				AutoDhd.gatherMap = Short.parseShort(gatherMapField.getString().trim());
				AutoDhd.gatherZone = Byte.parseByte(gatherZoneField.getString().trim());
				
				// An LTĐ map of -1 is kept as is. Any other value must be a school or village map,
				// or it is reset to -1.
				if (AutoDhd.ltdMap != -1 && !MapUtils.isSchoolMap(AutoDhd.ltdMap) && !MapUtils.isVillageMap(AutoDhd.ltdMap)) {
					AutoDhd.ltdMap = (short) -1;
				}
				if (!MapUtils.isVillageMap(AutoDhd.gatherMap)) {
					AutoDhd.gatherMap = (short) 72;
				}
				// Gather zone must be 0 to 29, otherwise it falls back to 22.
				if (AutoDhd.gatherZone < 0 || AutoDhd.gatherZone > 29) {
					AutoDhd.gatherZone = (byte) 22;
				}
				
				// Runs only after every value is parsed and corrected, so a running AutoDhd
				// restarts with the new settings.
				if (Util.currentAuto != null && Util.currentAuto instanceof AutoDhd) {
					Util.autoDhd.restart();
				}
				
				ByteArrayOutputStream bs = new ByteArrayOutputStream();
				DataOutputStream ds = new DataOutputStream(bs);
				
				// Write order is the stored layout and must match whatever reads "chipdhdv2": six
				// booleans, six ints, then short, short, byte, short, byte, 38 bytes in all (6 +
				// 24 + 2 + 2 + 1 + 2 + 1).
				try {
					ds.writeBoolean(AutoDhd.caveEnabled);
					ds.writeBoolean(AutoDhd.ttEnabled);
					ds.writeBoolean(AutoDhd.nvhnEnabled);
					ds.writeBoolean(AutoDhd.collectItemsEnabled);
					ds.writeBoolean(AutoDhd.logoutEnabled);
					ds.writeBoolean(AutoDhd.bossHuntEnabled);
					ds.writeInt(AutoDhd.activityHour);
					ds.writeInt(AutoDhd.activityMinute);
					ds.writeInt(AutoDhd.ttHour);
					ds.writeInt(AutoDhd.ttMinute);
					ds.writeInt(AutoDhd.nvhnHour);
					ds.writeInt(AutoDhd.nvhnMinute);
					ds.writeShort(AutoDhd.ltdMap);
					ds.writeShort(AutoDhd.upMap);
					ds.writeByte(AutoDhd.upZone);
					ds.writeShort(AutoDhd.gatherMap);
					ds.writeByte(AutoDhd.gatherZone);
					
					Storage.save("chipdhdv2", bs.toByteArray());
					
					// Share the settings with the party when this character is its first member
					if (Party.members.size() > 0 && ((PartyMember) Party.members.firstElement()).charId == Char.getMyChar().charId) {
						// Sends the same 17 values in the same order as the stored record,
						// space-separated after the "chipdhd" prefix. Any change to one layout
						// needs the same change here.
						Service.getInstance().chatParty("chipdhd " + AutoDhd.caveEnabled + " " + AutoDhd.ttEnabled + " " + AutoDhd.nvhnEnabled + " " + AutoDhd.collectItemsEnabled + " " + AutoDhd.logoutEnabled + " " + AutoDhd.bossHuntEnabled + " " + AutoDhd.activityHour + " " + AutoDhd.activityMinute + " " + AutoDhd.ttHour + " " + AutoDhd.ttMinute + " " + AutoDhd.nvhnHour + " " + AutoDhd.nvhnMinute + " " + AutoDhd.ltdMap + " " + AutoDhd.upMap + " " + AutoDhd.upZone + " " + AutoDhd.gatherMap + " " + AutoDhd.gatherZone);
					}
					
					Notice.show("Lưu cài đặt thành công");
					ds.flush();
					bs.flush();
				} catch (Exception e) {
					Display.getDisplay(AutoMidlet.instance).setCurrent(new Alert("Lỗi", "Có lỗi xảy ra! Hãy xem lại cài đặt.", (Image) null, AlertType.ERROR));
					return;
				} finally {
					try {
						bs.close();
						ds.close();
					} catch (IOException e) {}
				}
				
			} catch (Exception e) {
				Display.getDisplay(AutoMidlet.instance).setCurrent(new Alert("Lỗi", "Có lỗi xảy ra! Hãy xem lại cài đặt.", (Image) null, AlertType.ERROR));
				return;
			}
		}
		// Cancel, and a save that succeeds, both return to the menu screen.
		Display.getDisplay(AutoMidlet.instance).setCurrent(AutoMenu.getScreen());
	}
	
}
