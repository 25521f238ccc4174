package app.io2;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.AlertType;
import lib.Display;
import lib.Form;

public class ReceiveSettingForm extends Form implements CommandListener {
    private ChoiceGroup modeGroup;
    private TextField accountInput;
    private TextField mapNameInput;
    private TextField zoneNameInput;
    private TextField posXNameInput;
    private TextField posYNameInput;
    private Command saveCommand;

    static {
        Static.regClass(8);
        cinitclone();
    }

    /** Creates a new instance of ReceiveSettingForm */
    public ReceiveSettingForm() {
        super("Cài đặt nhận đồ");
        String[] modeLabels = new String[2];
        modeLabels[1] = "Chủ động";
        modeLabels[0] = "Thụ động";
        append(modeGroup = new ChoiceGroup("Cơ chế hoạt động",ChoiceGroup.EXCLUSIVE,modeLabels,null));

        accountInput = new TextField("IG những acc giao đồ: ",Settings.targetAccount,1024,TextField.NON_PREDICTIVE);
        append(accountInput);
        mapNameInput = new TextField("Map nhận đồ (map hiện tại: "+GameMap.mapId+")",String.valueOf(Settings.mapId),3,TextField.NUMERIC);
        append(mapNameInput);
        zoneNameInput = new TextField("Khu nhận đồ: ",String.valueOf(Settings.zoneId),2,TextField.NUMERIC);
        append(zoneNameInput);
        posXNameInput = new TextField("Vị trí X - (vt hiện tại: "+PlayerState.currentPosition().x+")",String.valueOf(Settings.posX),9,TextField.ANY);
        append(posXNameInput);
        posYNameInput = new TextField("Vị trí Y - (vt hiện tại: "+PlayerState.currentPosition().y+")",String.valueOf(Settings.posY),9,TextField.ANY);
        append(posYNameInput);

        addCommand(saveCommand = new Command("Save",Command.OK,0));
        addCommand(new Command("Cancel",Command.EXIT,0));
        setCommandListener(this);

        // the flag is set when the first entry is chosen
        modeGroup.setSelectedIndex(Settings.activeMode ? 0: 1,true);
    }

    public void commandAction(Command c,Displayable d) {
        if(c == saveCommand) {
            try {
                // Index 0 stores true and any other index stores false, matching the selection set
                // in the constructor.
                Settings.activeMode = (modeGroup.getSelectedIndex() == 0 ? 1:2) == 1;
                Settings.targetAccount = accountInput.getString().trim().toLowerCase();
                // A parse failure here or below jumps to the catch. Values already assigned keep
                // their new contents, while applyChanges and save are skipped.
                Settings.mapId = Short.parseShort(mapNameInput.getString());
                // The two-digit limit on the zone field keeps typed digits within byte range. The
                // three-digit map field likewise fits a short.
                Settings.zoneId = Byte.parseByte(zoneNameInput.getString());
                // The X and Y fields accept any text, so non-numeric input ends up at the error
                // alert.
                Settings.posX = Integer.parseInt(posXNameInput.getString());
                Settings.posY = Integer.parseInt(posYNameInput.getString());

                Settings.applyChanges(Settings.targetAccount);
                SettingsStorage.save();

                Messages.showMessage("Lưu cài đặt thành công");
            } catch(Exception ex) {
                Display.getDisplay(AppHelper.midlet).setCurrent(new Alert("Lỗi","Có lỗi xảy ra. Hãy xem lại cài đặt!",null,AlertType.ERROR));
                // Returning here skips the switch to the main form.
                return;
            }
        }

        // Both Cancel and a successful save end here.
        Display.getDisplay(AppHelper.midlet).setCurrent(FormManager.getMainForm());
    }

    public void show() {
        Display.getDisplay(AppHelper.midlet).setCurrent(this);
    }

    // Static state hooks; this form keeps no static state.
    public static void cinitclone() {
    }

    public static void clears() {
    }

}
