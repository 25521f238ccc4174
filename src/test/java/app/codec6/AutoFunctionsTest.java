package app.codec6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Calendar;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import app.AutoManager;
import app.AutoMenu;
import app.AutoMode;
import app.codec7.AutoPlay;
import app.codec7.OffTimer;
import app.codec7.OnTimer;
import game.GameScreen;
import server.StandInServer;

/**
 * Each automatic function, turned on and off from the menu on the play screen while the program
 * ticks it, reaches its own result from the world the stand-in server sends (its console lines,
 * README); the stand-in records the requests.
 */
public class AutoFunctionsTest {
    static StandInServer server;
    /** Messages before this index belong to earlier tests. */
    int mark;

    @BeforeClass
    public static void start() throws Exception {
        server = NetworkTest.loggedInServer();
    }

    @Before
    public void clean() throws Exception {
        // Stops any auto left by an earlier test and lets its tick end before the world is reset.
        AutoManager.stop();
        Thread.sleep(100);
        AutoMode.selectedSkill = null;
        // A known start: map 1, zone 0, the "42 0" and "44 0" lines, and the own character at x
        // 100 with full hp and mp.
        world("30 1 0 Lang 0", "42 0", "44 0", me(100, 1000, 1000, 0, 0));
        GameScreen.getInstance().show();
        // find ignores every request before this index.
        mark = server.received.size();
    }

    static void world(String... lines) throws Exception {
        NetworkTest.world(server, lines);
    }

    /** The own character's line: id 0, at x, 100, with hp, mp (max 1000), state and task index. */
    static String me(int x, int hp, int mp, int state, int task) {
        // Field order: id, name, x, y = 100, two fixed values, hp, max, mp, max, a flag, state,
        // task.
        return "32 0 me " + x + " 100 24 0 " + hp + " 1000 " + mp + " 1000 false " + state + " " + task;
    }

    static void press(int key) throws InterruptedException {
        GameCanvas.getInstance().keyPressed(key);
        GameCanvas.getInstance().keyReleased(key);
        Thread.sleep(150);
    }

    /** From the play screen: the left soft key opens the menu, fire on the row, back to the play screen. */
    static void toggle(String label) throws InterruptedException {
        // -6 is the left soft key's code, which opens the menu.
        press(-6);
        AutoMenu menu = AutoMenu.getInstance();
        assertSame(menu, Game.currentScreen);
        // Starts at -1 so that the assert fails when no row has the label. If several rows match,
        // the last one wins.
        menu.selected = -1;
        for (int i = 0; i < menu.entries.size(); i++) {
            if (menu.entries.elementAt(i).toString().equals(label)) {
                menu.selected = i;
            }
        }
        assertTrue(label, menu.selected >= 0);
        press(Canvas.KEY_NUM5);
        // a login answer shows the play screen by itself (the 20S entry logs in again)
        if (Game.currentScreen == menu) {
            // -7, the right soft key, leaves the menu.
            press(-7);
        }
        assertSame(GameScreen.getInstance(), Game.currentScreen);
    }

    /** Waits for a request of the command whose ints start with the values; returns its ints. */
    int[] await(byte command, int... values) throws Exception {
        // 120 tries, 50 ms apart: about 6 s.
        return find(120, command, values);
    }

    /** No such request comes within 400 ms. */
    void absent(byte command, int... values) throws Exception {
        Thread.sleep(400);
        // A single pass, after the 400 ms wait.
        assertNull(find(1, command, values));
    }

    int[] find(int tries, byte command, int... values) throws Exception {
        for (int t = 0; t < tries; t++) {
            for (int i = mark; i < server.received.size(); i++) {
                Object[] m = (Object[]) server.received.elementAt(i);
                byte[] data = (byte[]) m[1];
                // Requests too short to hold every wanted int are skipped. A trailing partial int
                // is never read, since got has data.length / 4 entries.
                if (((Byte) m[0]).byteValue() != command || data.length < 4 * values.length) {
                    continue;
                }
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
                int[] got = new int[data.length / 4];
                for (int k = 0; k < got.length; k++) {
                    got[k] = in.readInt();
                }
                boolean same = true;
                for (int k = 0; k < values.length; k++) {
                    same &= got[k] == values[k];
                }
                if (same) {
                    return got;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    static void awaitOff() throws InterruptedException {
        // Waits up to 100 x 50 ms = 5 s for the auto to end by itself.
        for (int i = 0; i < 100 && AutoManager.currentAuto != null; i++) {
            Thread.sleep(50);
        }
        assertNull(AutoManager.currentAuto);
    }

    @Test
    public void fightInPlaceGoesBackToItsSavedSpotWhenMovedAway() throws Exception {
        world("30 5 3 Lang 0");
        toggle("Tự đánh");
        // Moving to map 9 at x 400 has to make the auto ask for map 5, zone 3, and then walk back
        // to 100,100.
        world("30 9 3 Rung 0", me(400, 1000, 1000, 0, 0));
        assertNotNull(await(Service.CHANGE_MAP, 5, 3));
        world("30 5 3 Lang 0");
        assertNotNull(await(Service.MOVE, 100, 100));
        toggle("Tự đánh");
        assertNull(AutoManager.currentAuto);
    }

    @Test
    public void pigQuestUsesItem16UnderThreeQuartersHpAnd17UnderHalfMp() throws Exception {
        // hp 700 of 1000 is under three quarters and mp is full, so only item 16 is due.
        world("43 20 0 3", "30 74 0 Heo 0", me(100, 700, 1000, 0, 0));
        toggle("Đánh Heo");
        assertNotNull(await(Service.USE_ITEM, 16));
        absent(Service.USE_ITEM, 17);
        // mp 400 of 1000 is under half, so item 17 follows.
        world(me(100, 1000, 400, 0, 0));
        assertNotNull(await(Service.USE_ITEM, 17));
        toggle("Đánh Heo");
        assertNull(AutoManager.currentAuto);
    }

    @Test
    public void deadCharacterPausesTheAuto() throws Exception {
        // With hp 0 the auto waits instead of using items.
        world("43 20 0 3", "30 74 0 Heo 0", me(100, 0, 0, 0, 0));
        toggle("Đánh Heo");
        absent(Service.USE_ITEM, 17);
        assertTrue(AutoMode.isWaiting());
    }

    @Test
    public void returnQuestIsDoneOnceTheTaskIndexPassesItsStart() throws Exception {
        // Task index 5 at the start; moving to 6 ends the auto.
        world(me(100, 1000, 1000, 0, 5));
        toggle("Trả NV");
        Thread.sleep(300);
        assertNotNull(AutoManager.currentAuto);
        world(me(100, 1000, 1000, 0, 6));
        awaitOff();
    }

    @Test
    public void quest20SLogsInAgainOnceAtState3AndIsDoneAt17() throws Exception {
        world(me(100, 1000, 1000, 3, 0));
        toggle("Auto Nhiệm Vụ 20S");
        assertNotNull(await(Service.LOGIN));
        // Gives a repeated login time to show; the count below rules one out.
        Thread.sleep(500);
        world(me(100, 1000, 1000, 17, 0));
        for (int i = 0; i < 200 && AutoManager.currentAuto != null; i++) {
            Thread.sleep(50);
        }
        assertNull(AutoManager.currentAuto);
        int logins = 0;
        for (int i = mark; i < server.received.size(); i++) {
            logins += ((Byte) ((Object[]) server.received.elementAt(i))[0]).byteValue() == Service.LOGIN ? 1 : 0;
        }
        assertEquals("once", 1, logins);
    }

    @Test
    public void quest20AsksTheRowsNpcThenUsesItsItemsAndIsDoneAtState20() throws Exception {
        // NPC 7 on map 1, zone 9: the auto asks it first, then uses item 51.
        world("30 1 9 Lang 0", "38 7 0 0 30 94 false");
        toggle("Auto Nhiệm Vụ 20");
        assertNotNull(await(Service.INTERACT, 7));
        assertNotNull(await(Service.USE_ITEM, 51));
        world(me(100, 1000, 1000, 20, 0));
        awaitOff();
    }

    @Test
    public void loseModeTravelsToTheArenaSettingAsksUntilTheBagHasAnItemThenUsesTheReportedItem() throws Exception {
        ArenaConfig.mapId = 50;
        ArenaConfig.zoneId = 2;
        toggle("Lôi lose");
        assertNotNull(await(Service.CHANGE_MAP, 50, 2));
        world("30 50 2 Loi 0");
        assertNotNull(await(Service.APPLY, 5, 1, 0));
        // the request repeats until the bag reports an item
        world("45 1 33");
        Thread.sleep(300);
        // Moves the mark past the bag line so that only later APPLY requests count.
        mark = server.received.size();
        absent(Service.APPLY);
        ((app.codec5.LoseScreen) AutoManager.currentAuto).pendingItem = 33;
        // pendingItem, set by hand to 33 just above, acts as the reported item, so USE_ITEM 33 has
        // to follow.
        assertNotNull(await(Service.USE_ITEM, 33));
        toggle("Lôi lose");
        // Empties the bag again for later tests.
        world("45 0");
    }

    @Test
    public void winModeChallengesThePartnerFromWaypointZero() throws Exception {
        ArenaConfig.mapId = 60;
        ArenaConfig.zoneId = 1;
        ArenaConfig.playerName = "ban";
        // Waypoint 0 at 100,100 on map 60, zone 1, and the partner "ban" at 300,100.
        world("30 60 1 Loi 1 100 100", "33 5 ban 300 100 24 0 10 false");
        toggle("Lôi win");
        assertNotNull(await(Service.MESSAGE, 2));
        toggle("Lôi win");
    }

    @Test
    public void beastHuntAttacksTheQuestMonsterAndStopsAtTheQuestCount() throws Exception {
        // A quest for monster template 7 at count 0 of 2. The count of 2 below ends the auto.
        world("44 2 -1 -1 0 0 7 30 0 2", "30 30 5 Rung 0", "36 0 7 150 100 10 0 false");
        toggle("Auto Tà Thú");
        assertNotNull(await(Service.ATTACK, 1, 0));
        world("44 2 -1 -1 0 0 7 30 2 2");
        awaitOff();
    }

    @Test
    public void slaughterHuntsTheMobOfItsLabel() throws Exception {
        world("36 0 0 150 100 10 0 false", "37 1 Heo");
        toggle("Tàn sát Heo");
        assertNotNull(await(Service.ATTACK, 1, 0));
        toggle("Tàn sát Heo");
    }

    @Test
    public void waitForPkWalksToItsSpotThenFightsAndGreets() throws Exception {
        AutoPlay.pkMapId = 1;
        AutoPlay.pkX = 150;
        AutoPlay.pkY = 100;
        world("34 4 0 500 0", "33 77 foe 120 100 24 0 10 false");
        toggle("Auto đứng chờ pk");
        assertNotNull(await(Service.MOVE, 150, 100));
        assertNotNull(await(Service.ATTACK, 0, 1, 77));
        assertNotNull(await(Service.CHAT));
        toggle("Auto đứng chờ pk");
    }

    @Test
    public void pkBossAttacksTheNpcsInRange() throws Exception {
        // NPC 12 at 130,100 is near the character at x 100. NPC 13 at 900,900 is out of range and
        // is never asked.
        world(me(100, 1000, 1000, 3, 0), "38 12 130 100 30 40 false", "38 13 900 900 30 41 false");
        toggle("PK Boss");
        assertNotNull(await(Service.INTERACT, 12));
        absent(Service.INTERACT, 13);
        toggle("PK Boss");
    }

    @Test
    public void pkBossSGoesToTheMeetingPointThenSaysTheListsAreDone() throws Exception {
        toggle("PKBoss S");
        assertNotNull(await(Service.CHANGE_MAP, 38, 21));
        world("30 38 21 Hang 0");
        assertNotNull(await(Service.CHAT));
        assertNotNull(await(Service.CHANGE_MAP, 22));
        toggle("PKBoss S");
    }

    @Test
    public void rangedReviveCastsOnTheDeadPartyMemberAndBuffOnTheLivingOne() throws Exception {
        // Member 21 arrives with hp 0 and the flag true. Revive casts on it, while buff has to
        // wait until the line shows it alive.
        world("34 8 0 200 0", "33 21 ban 150 100 24 0 0 true", "42 1 21");
        toggle("HSinh Xa");
        assertNotNull(await(Service.ATTACK, 0, 1, 21));
        toggle("HSinh Xa");
        // Counts only later requests, so the revive's ATTACK doesn't count for buff.
        mark = server.received.size();
        toggle("Buff Xa");
        absent(Service.ATTACK);
        world("33 21 ban 150 100 24 0 10 false");
        assertNotNull(await(Service.ATTACK, 0, 1, 21));
        toggle("Buff Xa");
    }

    @Test
    public void offAndOnSchedulesTurnTheCurrentAutoOffAndOnAtTheirMinute() throws Exception {
        toggle("PK Boss");
        Object auto = AutoManager.currentAuto;
        Calendar now = Calendar.getInstance();
        // Both timers are set to the current minute. On is held off until the off timer has
        // stopped the auto.
        OnTimer.enabled = false;
        OffTimer.hour = OnTimer.hour = now.get(Calendar.HOUR_OF_DAY);
        OffTimer.minute = OnTimer.minute = now.get(Calendar.MINUTE);
        OffTimer.enabled = true;
        try {
            awaitOff();
            OnTimer.enabled = true;
            for (int i = 0; i < 100 && AutoManager.currentAuto == null; i++) {
                Thread.sleep(50);
            }
            // The on timer brings back the same auto object, not a new one.
            assertSame(auto, AutoManager.currentAuto);
        } finally {
            // Switched off in finally so that a failed wait can't leave timers firing in later
            // tests.
            OffTimer.enabled = OnTimer.enabled = false;
        }
    }
}
