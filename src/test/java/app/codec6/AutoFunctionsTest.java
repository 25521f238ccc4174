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
import app.codec7.ItemType;
import app.codec7.OffTimer;
import app.codec7.OnTimer;
import app.codec7.TimedCheck;
import game.GameScreen;
import game.Mob;
import game.Npc;
import game.NpcTemplate;
import game.Party;
import game.PartyMember;
import game.Player;
import game.QuestInfo;
import game.TileMap;
import game.Waypoint;
import game.World;
import server.StandInServer;

/**
 * Each automatic function, turned on and off from the menu on the play screen while the program
 * ticks it, reaches its own result from the world state set here; the stand-in server records the
 * requests.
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
        AutoManager.stop();
        Thread.sleep(100);
        World.npcs.removeAllElements();
        World.mobs.removeAllElements();
        World.chars.removeAllElements();
        Party.members.removeAllElements();
        Player me = Player.myChar();
        me.x = me.y = 100;
        me.hp = me.maxHp = me.mp = me.maxMp = 1000;
        me.dead = false;
        me.state = me.taskIndex = 0;
        me.quests.removeAllElements();
        TileMap.mapId = 1;
        TileMap.zoneId = 0;
        AutoMode.selectedSkill = null;
        GameScreen.getInstance().show();
        mark = server.received.size();
    }

    static void press(int key) throws InterruptedException {
        GameCanvas.getInstance().keyPressed(key);
        GameCanvas.getInstance().keyReleased(key);
        Thread.sleep(150);
    }

    /** From the play screen: the left soft key opens the menu, fire on the row, back to the play screen. */
    static void toggle(String label) throws InterruptedException {
        press(-6);
        AutoMenu menu = AutoMenu.getInstance();
        assertSame(menu, Game.currentScreen);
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
            press(-7);
        }
        assertSame(GameScreen.getInstance(), Game.currentScreen);
    }

    /** Waits for a request of the command whose ints start with the values; returns its ints. */
    int[] await(byte command, int... values) throws Exception {
        return find(120, command, values);
    }

    /** No such request comes within 400 ms. */
    void absent(byte command, int... values) throws Exception {
        Thread.sleep(400);
        assertNull(find(1, command, values));
    }

    int[] find(int tries, byte command, int... values) throws Exception {
        for (int t = 0; t < tries; t++) {
            for (int i = mark; i < server.received.size(); i++) {
                Object[] m = (Object[]) server.received.elementAt(i);
                byte[] data = (byte[]) m[1];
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
        for (int i = 0; i < 100 && AutoManager.currentAuto != null; i++) {
            Thread.sleep(50);
        }
        assertNull(AutoManager.currentAuto);
    }

    static TimedCheck skill(int id, int range) {
        TimedCheck skill = new TimedCheck();
        skill.item = new ItemType();
        skill.item.id = id;
        skill.range = range;
        return skill;
    }

    static void mob(int templateId) {
        Mob mob = new Mob();
        mob.templateId = templateId;
        mob.hp = 10;
        World.mobs.addElement(mob);
    }

    static Npc npc(int templateId, int index, int x, int y) {
        Npc npc = new Npc();
        npc.template = new NpcTemplate();
        npc.template.id = templateId;
        npc.index = index;
        npc.x = x;
        npc.y = y;
        World.npcs.addElement(npc);
        return npc;
    }

    @Test
    public void fightInPlaceGoesBackToItsSavedSpotWhenMovedAway() throws Exception {
        TileMap.mapId = 5;
        TileMap.zoneId = 3;
        toggle("Tự đánh");
        TileMap.mapId = 9;
        Player.myChar().x = 400;
        assertNotNull(await(Service.CHANGE_MAP, 5, 3));
        TileMap.mapId = 5;
        assertNotNull(await(Service.MOVE, 100, 100));
        toggle("Tự đánh");
        assertNull(AutoManager.currentAuto);
    }

    /** On quest 20 before its last step, on map 74. */
    static Player pigQuestOnMap74() {
        Player me = Player.myChar();
        me.questId = 20;
        me.quest = new QuestInfo();
        me.quest.steps = new String[3];
        TileMap.mapId = 74;
        return me;
    }

    @Test
    public void pigQuestUsesItem16UnderThreeQuartersHpAnd17UnderHalfMp() throws Exception {
        Player me = pigQuestOnMap74();
        me.hp = 700;
        toggle("Đánh Heo");
        assertNotNull(await(Service.USE_ITEM, 16));
        absent(Service.USE_ITEM, 17);
        me.hp = 1000;
        me.mp = 400;
        assertNotNull(await(Service.USE_ITEM, 17));
        toggle("Đánh Heo");
        assertNull(AutoManager.currentAuto);
    }

    @Test
    public void deadCharacterPausesTheAuto() throws Exception {
        Player me = pigQuestOnMap74();
        me.hp = 0;
        me.mp = 0;
        toggle("Đánh Heo");
        absent(Service.USE_ITEM, 17);
        assertTrue(AutoMode.isWaiting());
    }

    @Test
    public void returnQuestIsDoneOnceTheTaskIndexPassesItsStart() throws Exception {
        Player.myChar().taskIndex = 5;
        toggle("Trả NV");
        Thread.sleep(300);
        assertNotNull(AutoManager.currentAuto);
        Player.myChar().taskIndex = 6;
        awaitOff();
    }

    @Test
    public void quest20SLogsInAgainOnceAtState3AndIsDoneAt17() throws Exception {
        Player.myChar().state = 3;
        toggle("Auto Nhiệm Vụ 20S");
        assertNotNull(await(Service.LOGIN));
        Thread.sleep(500);
        Player.myChar().state = 17;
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
        TileMap.zoneId = 9;
        npc(94, 7, 0, 0);
        toggle("Auto Nhiệm Vụ 20");
        assertNotNull(await(Service.INTERACT, 7));
        assertNotNull(await(Service.USE_ITEM, 51));
        Player.myChar().state = 20;
        awaitOff();
    }

    @Test
    public void loseModeTravelsToTheArenaSettingThenUsesTheReportedItem() throws Exception {
        ArenaConfig.mapId = 50;
        ArenaConfig.zoneId = 2;
        toggle("Lôi lose");
        assertNotNull(await(Service.CHANGE_MAP, 50, 2));
        TileMap.mapId = 50;
        TileMap.zoneId = 2;
        assertNotNull(await(Service.APPLY, 5, 1, 0));
        ((app.codec5.LoseScreen) AutoManager.currentAuto).pendingItem = 33;
        assertNotNull(await(Service.USE_ITEM, 33));
        toggle("Lôi lose");
    }

    @Test
    public void winModeChallengesThePartnerFromWaypointZero() throws Exception {
        ArenaConfig.mapId = 60;
        ArenaConfig.zoneId = 1;
        ArenaConfig.playerName = "ban";
        TileMap.mapId = 60;
        TileMap.zoneId = 1;
        Waypoint w = AutoMode.toPoint(100, 100);
        TileMap.waypoints.removeAllElements();
        TileMap.waypoints.addElement(w);
        Player partner = new Player();
        partner.name = "ban";
        World.chars.addElement(partner);
        toggle("Lôi win");
        assertNotNull(await(Service.MESSAGE, 2));
        toggle("Lôi win");
    }

    @Test
    public void beastHuntAttacksTheQuestMonsterAndStopsAtTheQuestCount() throws Exception {
        QuestInfo q = new QuestInfo();
        q.questMapId = 30;
        q.questMonsterId = 7;
        q.maxCount = 2;
        Player.myChar().quests.addElement(new QuestInfo());
        Player.myChar().quests.addElement(q);
        TileMap.mapId = 30;
        TileMap.zoneId = 5;
        mob(7);
        toggle("Auto Tà Thú");
        assertNotNull(await(Service.ATTACK, 1, 0));
        q.count = 2;
        awaitOff();
    }

    @Test
    public void slaughterHuntsTheMobOfItsLabel() throws Exception {
        mob(0);
        game.MobTemplate.templates = new game.MobTemplate[] {new game.MobTemplate()};
        game.MobTemplate.templates[0].name = "Heo";
        toggle("Tàn sát Heo");
        assertNotNull(await(Service.ATTACK, 1, 0));
        toggle("Tàn sát Heo");
    }

    @Test
    public void waitForPkWalksToItsSpotThenFightsAndGreets() throws Exception {
        AutoPlay.pkMapId = 1;
        AutoPlay.pkZoneId = 0;
        AutoPlay.pkX = 150;
        AutoPlay.pkY = 100;
        AutoMode.selectedSkill = skill(4, 500);
        Player foe = new Player();
        foe.id = 77;
        foe.hp = 10;
        World.chars.addElement(foe);
        toggle("Auto đứng chờ pk");
        assertNotNull(await(Service.MOVE, 150, 100));
        assertNotNull(await(Service.ATTACK, 0, 1, 77));
        assertNotNull(await(Service.CHAT));
        toggle("Auto đứng chờ pk");
    }

    @Test
    public void pkBossAttacksTheNpcsInRange() throws Exception {
        Player.myChar().state = 3;
        npc(40, 12, 130, 100);
        npc(41, 13, 900, 900);
        toggle("PK Boss");
        assertNotNull(await(Service.INTERACT, 12));
        absent(Service.INTERACT, 13);
        toggle("PK Boss");
    }

    @Test
    public void pkBossSGoesToTheMeetingPointThenSaysTheListsAreDone() throws Exception {
        toggle("PKBoss S");
        assertNotNull(await(Service.CHANGE_MAP, 38, 21));
        TileMap.mapId = 38;
        TileMap.zoneId = 21;
        assertNotNull(await(Service.CHAT));
        assertNotNull(await(Service.CHANGE_MAP, 22));
        toggle("PKBoss S");
    }

    @Test
    public void rangedReviveCastsOnTheDeadPartyMemberAndBuffOnTheLivingOne() throws Exception {
        AutoMode.selectedSkill = skill(8, 200);
        Player dead = new Player();
        dead.id = 21;
        dead.dead = true;
        dead.x = 150;
        World.chars.addElement(dead);
        PartyMember m = new PartyMember();
        m.charId = 21;
        Party.members.addElement(m);
        toggle("HSinh Xa");
        assertNotNull(await(Service.ATTACK, 0, 1, 21));
        toggle("HSinh Xa");
        mark = server.received.size();
        toggle("Buff Xa");
        absent(Service.ATTACK);
        dead.dead = false;
        assertNotNull(await(Service.ATTACK, 0, 1, 21));
        toggle("Buff Xa");
    }

    @Test
    public void offAndOnSchedulesTurnTheCurrentAutoOffAndOnAtTheirMinute() throws Exception {
        toggle("PK Boss");
        Object auto = AutoManager.currentAuto;
        Calendar now = Calendar.getInstance();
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
            assertSame(auto, AutoManager.currentAuto);
        } finally {
            OffTimer.enabled = OnTimer.enabled = false;
        }
    }
}
