/*
 * Builds a settings form that shows the AutoDhd options, lets the user edit them, and writes them
 * back when Save is pressed. The form is filled from AutoDhd's static fields when it is created.
 * On Save, commandAction parses every field into AutoDhd, corrects out-of-range map and area
 * values, and reloads the running auto if it is an AutoDhd. It then stores the values as one
 * binary record under "chipdhdv2" and, if this character is first in the party, sends them as a
 * party chat line. Any parse or write error shows an error alert instead of returning to MainMenu.
 */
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

public class InstallerForm extends Form implements CommandListener {

    /**
     * Checkbox indexes 0 to 5 follow the options array order, and the constructor and
     * commandAction both rely on that order.
     */
    private ChoiceGroup optionGroup;
    /**
     * Each time field holds text of the form hour:minute, read back by splitting on the colon.
     */
    private TextField dhdTimeField;
    private TextField ttTimeField;
    private TextField nvhnTimeField;
    private TextField centralMapField;
    private TextField centralAreaField;
    private TextField upMapField;
    private TextField upAreaField;
    private TextField ltdMapField;

    private Command saveCommand;

    static {
        Static.regClass(13);
        cinitclone();
    }

    public InstallerForm() {
        super("Cài đặt Auto ĐHĐ");


        String[] options = {
                "Hang động",
                "Tà thú",
                "NVHN",
                "Gom đồ",
                "Đăng xuất",
                "Săn boss"
        };
        // MULTIPLE lets any number of the six options be ticked at once, and each one maps to a
        // separate boolean flag.
        optionGroup = new ChoiceGroup("Tuỳ chọn", ChoiceGroup.MULTIPLE, options, null);
        append(optionGroup);


        dhdTimeField = new TextField("Thời gian HĐ (giờ:phút)",
                AutoDhd.dhdHour + ":" + AutoDhd.dhdMinute, 5, TextField.ANY);
        append(dhdTimeField);

        ttTimeField = new TextField("Thời gian TT (giờ:phút)",
                AutoDhd.ttHour + ":" + AutoDhd.ttMinute, 5, TextField.ANY);
        append(ttTimeField);

        nvhnTimeField = new TextField("Thời gian NVHN (giờ:phút)",
                AutoDhd.nvhnHour + ":" + AutoDhd.nvhnMinute, 5, TextField.ANY);
        append(nvhnTimeField);

        centralMapField = new TextField("Map tập trung (1-27-72)",
                String.valueOf(AutoDhd.centralMap), 3, TextField.NUMERIC);
        append(centralMapField);

        centralAreaField = new TextField("Khu tập trung",
                String.valueOf(AutoDhd.centralArea), 2, TextField.NUMERIC);
        append(centralAreaField);

        // ANY accepts non-digit text, so a bad entry here only fails when Save parses it.
        upMapField = new TextField("Map UP", String.valueOf(AutoDhd.upMap), 3, TextField.ANY);
        append(upMapField);

        upAreaField = new TextField("Khu UP", String.valueOf(AutoDhd.upArea), 2, TextField.ANY);
        append(upAreaField);

        ltdMapField = new TextField("Map LTĐ (trường hoặc làng)",
                String.valueOf(AutoDhd.ltdMap), 3, TextField.ANY);
        append(ltdMapField);

        saveCommand = new Command("Save", Command.OK, 0);
        addCommand(saveCommand);
        // This command has no stored reference, so commandAction treats it like any other command
        // that is not Save and goes back to MainMenu.
        addCommand(new Command("Cancel", Command.EXIT, 0));
        setCommandListener(this);

        // Đặt trạng thái các checkbox theo cấu hình hiện tại
        optionGroup.setSelectedIndex(0, AutoDhd.caveEnabled);
        optionGroup.setSelectedIndex(1, AutoDhd.beastEnabled);
        optionGroup.setSelectedIndex(2, AutoDhd.nvhnEnabled);
        optionGroup.setSelectedIndex(3, AutoDhd.collectEnabled);
        optionGroup.setSelectedIndex(4, AutoDhd.logoutEnabled);
        optionGroup.setSelectedIndex(5, AutoDhd.bossHuntEnabled);
    }

    public void showMainMenu() {
        // Despite its name, this shows this settings form, not MainMenu, on the midlet's display.
        Display.getDisplay(MainMidlet.instance).setCurrent(this);
    }

    public static void cinitclone() {
        // Lớp không còn trạng thái tĩnh cần khởi tạo lại
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (c == saveCommand) {
            try {
                // Lấy trạng thái các checkbox
                AutoDhd.caveEnabled = optionGroup.isSelected(0);
                AutoDhd.beastEnabled = optionGroup.isSelected(1);
                AutoDhd.nvhnEnabled = optionGroup.isSelected(2);
                AutoDhd.collectEnabled = optionGroup.isSelected(3);
                AutoDhd.logoutEnabled = optionGroup.isSelected(4);
                AutoDhd.bossHuntEnabled = optionGroup.isSelected(5);

                // Lấy giá trị thời gian
                String[] dhdTime = Game.split(dhdTimeField.getString().trim(), ":");
                // If the split gives fewer than two parts, reading index 1 throws, and the outer
                // catch shows the error alert. AutoDhd fields assigned before that point keep
                // their new values.
                AutoDhd.dhdHour = Integer.parseInt(dhdTime[0]);
                AutoDhd.dhdMinute = Integer.parseInt(dhdTime[1]);

                String[] ttTime = Game.split(ttTimeField.getString().trim(), ":");
                AutoDhd.ttHour = Integer.parseInt(ttTime[0]);
                AutoDhd.ttMinute = Integer.parseInt(ttTime[1]);

                String[] nvhnTime = Game.split(nvhnTimeField.getString().trim(), ":");
                AutoDhd.nvhnHour = Integer.parseInt(nvhnTime[0]);
                AutoDhd.nvhnMinute = Integer.parseInt(nvhnTime[1]);

                // Lấy giá trị map và khu
                AutoDhd.ltdMap = Short.parseShort(ltdMapField.getString().trim());
                AutoDhd.upMap = Short.parseShort(upMapField.getString().trim());
                AutoDhd.upArea = Byte.parseByte(upAreaField.getString().trim());
                AutoDhd.centralMap = Short.parseShort(centralMapField.getString().trim());
                AutoDhd.centralArea = Byte.parseByte(centralAreaField.getString().trim());

                // Map LTĐ không phải trường hoặc làng thì bỏ (-1)
                if (AutoDhd.ltdMap != -1
                        && !MapHelper.isSchoolMap(AutoDhd.ltdMap)
                        && !MapHelper.isVillageMap(AutoDhd.ltdMap)) {
                    AutoDhd.ltdMap = -1;
                }
                // Map tập trung không phải làng thì về map 72
                if (!MapHelper.isVillageMap(AutoDhd.centralMap)) {
                    AutoDhd.centralMap = 72;
                }
                // Khu tập trung ngoài 0-29 thì về khu 22
                if (AutoDhd.centralArea < 0 || AutoDhd.centralArea > 29) {
                    AutoDhd.centralArea = 22;
                }
                // Reload runs only when the active auto is an AutoDhd, so the new values reach a
                // task that is already running. It runs before the record is saved.
                if (Game.currentAuto != null && Game.currentAuto instanceof AutoDhd) {
                    Game.autoDhd.reload();
                }

                // Ghi dữ liệu vào ByteArrayOutputStream
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                try {
                    // Boolean
                    dos.writeBoolean(AutoDhd.caveEnabled);
                    dos.writeBoolean(AutoDhd.beastEnabled);
                    dos.writeBoolean(AutoDhd.nvhnEnabled);
                    dos.writeBoolean(AutoDhd.collectEnabled);
                    dos.writeBoolean(AutoDhd.logoutEnabled);
                    dos.writeBoolean(AutoDhd.bossHuntEnabled);

                    // Int
                    dos.writeInt(AutoDhd.dhdHour);
                    dos.writeInt(AutoDhd.dhdMinute);
                    dos.writeInt(AutoDhd.ttHour);
                    dos.writeInt(AutoDhd.ttMinute);
                    dos.writeInt(AutoDhd.nvhnHour);
                    dos.writeInt(AutoDhd.nvhnMinute);

                    // Map và khu
                    dos.writeShort(AutoDhd.ltdMap);
                    dos.writeShort(AutoDhd.upMap);
                    dos.writeByte(AutoDhd.upArea);
                    dos.writeShort(AutoDhd.centralMap);
                    dos.writeByte(AutoDhd.centralArea);

                    // DataOutputStream writes straight into baos without its own buffer, so
                    // toByteArray already holds every field here.
                    Rms.save("chipdhdv2", baos.toByteArray());

                    // Nếu là thành viên đầu tiên của nhóm thì gửi cài đặt qua chat
                    if (Party.members.size() > 0
                            && ((PartyMember) Party.members.firstElement()).charId == Char.getMyChar().charId) {
                        Service.getInstance().chatParty("chipdhd "
                                + AutoDhd.caveEnabled + " "
                                + AutoDhd.beastEnabled + " "
                                + AutoDhd.nvhnEnabled + " "
                                + AutoDhd.collectEnabled + " "
                                + AutoDhd.logoutEnabled + " "
                                + AutoDhd.bossHuntEnabled + " "
                                + AutoDhd.dhdHour + " "
                                + AutoDhd.dhdMinute + " "
                                + AutoDhd.ttHour + " "
                                + AutoDhd.ttMinute + " "
                                + AutoDhd.nvhnHour + " "
                                + AutoDhd.nvhnMinute + " "
                                + AutoDhd.ltdMap + " "
                                + AutoDhd.upMap + " "
                                + AutoDhd.upArea + " "
                                + AutoDhd.centralMap + " "
                                + AutoDhd.centralArea);
                    }

                    // Hiển thị thông báo thành công
                    Notifier.show("Lưu cài đặt thành công");

                    // These flushes come after the record was saved, so they do not change what
                    // was stored.
                    dos.flush();
                    baos.flush();
                } catch (Exception e) {
                    // The save failed, so the form stays unfinished and return skips the switch to
                    // MainMenu.
                    Display.getDisplay(MainMidlet.instance).setCurrent(new Alert(
                            "Lỗi",
                            "Có lỗi xảy ra! Hãy xem lại cài đặt.",
                            (Image) null,
                            AlertType.ERROR
                    ));
                    return;
                } finally {
                    try {
                        // Closing happens on both success and failure. An error while closing is
                        // ignored so it cannot hide the result of the save.
                        baos.close();
                        dos.close();
                    } catch (IOException e) {
                        // bỏ qua lỗi đóng stream
                    }
                }
            } catch (Exception e) {
                // Parse errors from above land here, with the same alert and return, so the user
                // can correct the fields.
                Display.getDisplay(MainMidlet.instance).setCurrent(new Alert(
                        "Lỗi",
                        "Có lỗi xảy ra! Hãy xem lại cài đặt.",
                        (Image) null,
                        AlertType.ERROR
                ));
                return;
            }
        }
        // Reached after a successful Save and for every other command, including Cancel.
        Display.getDisplay(MainMidlet.instance).setCurrent(MainMenu.getInstance());
    }

    public static void clears() {
        // Lớp không còn trạng thái tĩnh cần xoá
    }
}
