package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

import app.codec.CollectConfig;
import app.codec.CollectTimer;
import app.codec.SettingsForm;
import app.codec6.ArenaConfig;
import app.codec6.ArenaSettingsForm;
import app.codec6.GameCanvas;
import app.codec6.NetworkTest;
import app.codec7.OffTimer;
import app.codec7.OnTimer;
import app.codec7.TimerSettingsForm;
import h.ReceiveSettings;
import h.ReceiveSettingsForm;
import game.Player;
import h.Settings;
import server.StandInServer;

/** The settings forms, saved through their Save command and read back as after a restart. */
public class SettingsFormsTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    /** Saves the form while it is shown; the display changes on the emulator's event thread. */
    private static void save(Form form) throws Exception {
        Display.getDisplay(MainMIDlet.app).setCurrent(form);
        // Gives the event thread time to show the form before the command runs.
        Thread.sleep(100);
        // getDeclaredField looks only at the form's own class, so saveCommand has to be declared
        // there and not in a superclass.
        Field command = form.getClass().getDeclaredField("saveCommand");
        command.setAccessible(true);
        ((CommandListener) form).commandAction((Command) command.get(form), form);
        // Gives the save, and any display change it makes, time to finish.
        Thread.sleep(200);
    }

    private static void type(Form form, int item, String text) {
        ((TextField) form.get(item)).setString(text);
    }

    private static String text(Form form, int item) {
        return ((TextField) form.get(item)).getString();
    }

    private static Displayable current() {
        return Display.getDisplay(MainMIDlet.app).getCurrent();
    }

    /** As at a restart: the saved settings are read from the record store again. */
    private static void reloadSettings() {
        // Replaces the live table with what the record holds, so only values that save() wrote
        // survive.
        Settings.getInstance().values = Settings.load();
    }

    @Test
    public void timerFormSwitchesOffABadTimeAndKeepsGoodOnes() throws Exception {
        TimerSettingsForm form = new TimerSettingsForm();
        ((ChoiceGroup) form.get(0)).setSelectedFlags(new boolean[] {true, true});
        // Field 1 feeds OffTimer and field 2 OnTimer, as the last check shows. "6-5" has no colon,
        // so OnTimer is switched off and an alert shows.
        type(form, 1, "6:5");
        type(form, 2, "6-5");
        save(form);
        assertTrue(current() instanceof Alert);
        assertFalse(OnTimer.enabled);
        type(form, 2, "22:30");
        save(form);
        assertSame(GameCanvas.getInstance(), current());
        // Clears the hours so that the check below passes only if load() reads them back from the
        // record.
        OnTimer.hour = OffTimer.hour = -1;
        reloadSettings();
        OnTimer.load();
        OffTimer.load();
        assertTrue(OnTimer.enabled && OffTimer.enabled);
        // Minutes are shown without padding: 6:5, not 6:05.
        assertEquals("22:30 6:5", OnTimer.hour + ":" + OnTimer.minute + " " + OffTimer.hour + ":" + OffTimer.minute);
    }

    @Test
    public void receiveFormShowsTheSavedValuesWhenReopened() throws Exception {
        ReceiveSettingsForm form = new ReceiveSettingsForm();
        ((ChoiceGroup) form.get(0)).setSelectedIndex(1, true);
        // Spaces and capitals: the text comes back trimmed and lower-cased, with the inner comma
        // and space kept.
        type(form, 1, " Abc, def ");
        type(form, 2, "45");
        type(form, 3, "7");
        type(form, 4, "300");
        type(form, 5, "240");
        save(form);
        // Zeroed so that the 45 after the reload can only come from the record.
        ReceiveSettings.mapId = 0;
        reloadSettings();
        ReceiveSettings.load();
        form = new ReceiveSettingsForm();
        assertEquals(1, ((ChoiceGroup) form.get(0)).getSelectedIndex());
        assertEquals("abc, def 45 7 300 240", text(form, 1) + " " + text(form, 2) + " " + text(form, 3) + " " + text(form, 4) + " " + text(form, 5));
        assertArrayEquals(new String[] {"abc", "def"}, ReceiveSettings.accounts);
    }

    @Test
    public void collectFormAppliesAGoodScheduleAndRejectsABadOne() throws Exception {
        SettingsForm form = new SettingsForm();
        type(form, 2, "45");
        type(form, 3, "3");
        type(form, 5, "6:05, 18:30");
        type(form, 6, "1");
        save(form);
        // Minutes since midnight: 6:05 is 6*60+5 = 365, and 18:30 is 18*60+30 = 1110.
        assertArrayEquals(new int[] {365, 1110}, CollectTimer.schedule);
        // Saved normalised: leading zeros and the space after the comma are dropped.
        assertEquals("6:5,18:30", CollectConfig.timeText);
        assertEquals(2, CollectConfig.freeSlots);
        // 25 is no hour; the schedule has to stay the one saved above.
        type(form, 5, "25:00");
        save(form);
        assertEquals("Lỗi", ((Alert) current()).getTitle());
        assertArrayEquals(new int[] {365, 1110}, CollectTimer.schedule);
    }

    @Test
    public void arenaFormSavesTheArenaSettingsWhichUnsetNameNoUnknownMap() throws Exception {
        // Without the key getInt gives -1, and load has to turn that into map 0.
        Settings.getInstance().values.remove("arenaMap");
        ArenaConfig.load();
        assertEquals("not the unknown map -1", 0, ArenaConfig.mapId);
        ArenaSettingsForm form = new ArenaSettingsForm();
        type(form, 0, "60");
        type(form, 1, "1");
        type(form, 2, " ban ");
        type(form, 3, "7");
        // An empty amount is rejected with an alert and leaves mapId at 0.
        type(form, 4, "");
        save(form);
        assertTrue(current() instanceof Alert);
        assertEquals(0, ArenaConfig.mapId);
        type(form, 4, "500");
        ((ChoiceGroup) form.get(5)).setSelectedIndex(0, true);
        save(form);
        // Zeroed so that 60 after the reload can only come from the record.
        ArenaConfig.mapId = 0;
        reloadSettings();
        ArenaConfig.load();
        assertEquals("60 1 ban 7 500 true", ArenaConfig.mapId + " " + ArenaConfig.zoneId + " " + ArenaConfig.playerName + " "
                + ArenaConfig.command + " " + ArenaConfig.amount + " " + ArenaConfig.ready);
    }

    @Test
    public void dailyAutoFormFallsBackToVillageAndZoneAndKeepsTheRecord() throws Exception {
        AutoInstallForm form = new AutoInstallForm();
        type(form, 1, "20:30");
        type(form, 4, "5");
        type(form, 5, "40");
        // Makes the daily auto look as if it were running at step 2, so the save can be seen to
        // reset it to step 0.
        AutoManager.currentAuto = AutoManager.runner;
        AutoManager.runner.step = 2;
        save(form);
        AutoManager.currentAuto = null;
        assertEquals(0, AutoManager.runner.step);
        // The focus map and zone were not typed and fall back to 72, one of TileMap.villageMaps,
        // and zone 22.
        assertEquals(72, AutoDHD.focusMap);
        assertEquals(22, AutoDHD.focusZone);
        AutoDHD.focusMap = AutoDHD.focusZone = 0;
        AutoDHD.hdHour = 0;
        AutoDHD.load();
        assertEquals("72 22 20:30", AutoDHD.focusMap + " " + AutoDHD.focusZone + " " + AutoDHD.hdHour + ":" + AutoDHD.hdMinute);
    }

    @Test
    public void dailyAutoFormSendsItsSettingsToPartyChatWhenThisCharacterLeads() throws Exception {
        StandInServer server = NetworkTest.loggedInServer();
        // A party line naming this character's id, so that it leads. The "42 0" line after the
        // save clears the party for later tests.
        NetworkTest.world(server, "42 1 " + Player.myChar().id);
        AutoInstallForm form = new AutoInstallForm();
        type(form, 8, "-1");
        save(form);
        NetworkTest.world(server, "42 0");
        String sent = null;
        // Polls up to 100 x 50 ms = 5 s for a chat text that starts with "chipdhd ".
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            for (int m = 0; m < server.received.size(); m++) {
                byte[] data = (byte[]) ((Object[]) server.received.elementAt(m))[1];
                // Two bytes or fewer can't hold a non-empty UTF string, so such requests are
                // skipped.
                String text = data.length > 2 ? new DataInputStream(new ByteArrayInputStream(data)).readUTF() : "";
                sent = text.startsWith("chipdhd ") ? text : sent;
            }
        }
        // Compares only from " -1 " on; the text before the typed -1 is not checked.
        assertEquals(" -1 " + AutoDHD.upMap + " " + AutoDHD.upZone + " " + AutoDHD.focusMap + " " + AutoDHD.focusZone,
                sent.substring(sent.indexOf(" -1 ")));
    }
}
