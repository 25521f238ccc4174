package game;

import java.util.Vector;

import app.codec6.EffectData;
import app.codec6.Service;

/**
 * A character on the map: the own character (myChar()) and the others (World.chars). Its values
 * are what the user does and what the server answers; nothing here is made up.
 */
public class Player {
    private static Player me;

    /** The own character may act now (it stands on the play screen, no map change going on). */
    public static boolean ready;

    /** Options of the automatic functions. */
    public static boolean autoPet;
    public static int hpThreshold;
    public static int mpThreshold;
    public static boolean autoRestock;
    public static int attackMode;
    public static boolean targetNearest;
    public static boolean pickItems;

    public int id;
    public String name = "";
    public int x;
    public int y;
    public int height;
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public boolean dead;
    public int state;
    /** Timed effects on this character (ID 4, app.codec.Slot). */
    public Vector effects = new Vector();
    /** The bag (ID 108). */
    public ResourceTable[] items = new ResourceTable[0];
    public int questId = -1;
    public QuestInfo quest;
    public Vector quests = new Vector();
    public int taskIndex;
    public Player pet;
    /** The speech bubble shown over this character (ID 21). */
    public Object bubble;
    /** The kind of character (a projectile eases in on kinds 5 and 14, ID 18). */
    public int type;
    /** A projectile (ID 18) flying to this character has reached it. */
    public boolean hit;
    /** The skill effects shown on this character (ID 27). */
    public SkillEffPainter skillEffects = new SkillEffPainter();

    /** The own character. */
    public static Player myChar() {
        // Created on first use, so this never returns null. Its values stay zero until set.
        if (me == null) {
            me = new Player();
        }
        return me;
    }

    /** Walks the own character to x, y and tells the server. */
    public static void moveTo(int x, int y) {
        Player p = myChar();
        // The position changes at once, before any answer from the server. The camera follows in
        // the same frame.
        p.x = x;
        p.y = y;
        Service.getInstance().move(x, y);
    }

    /** The own character's quest in the given slot, or null. */
    public static QuestInfo getQuest(int index) {
        Vector q = myChar().quests;
        // An index out of range gives null instead of throwing.
        return index >= 0 && index < q.size() ? (QuestInfo) q.elementAt(index) : null;
    }

    /** A projectile (ID 18) hit this character with its damage, impact kind, force and bonus. */
    public void onHit(int damage, int kind, int force, int bonus) {
        hit = true;
    }

    /** The potions in the own character's bag: the items 16 and 17 that the automatic functions use. */
    public static int potionCount() {
        int n = 0;
        ResourceTable[] bag = myChar().items;
        for (int i = 0; i < bag.length; i++) {
            // Counts slots that hold item 16 or 17. Empty slots and slots with no owner are
            // skipped.
            if (bag[i] != null && bag[i].owner != null && (bag[i].owner.id == 16 || bag[i].owner.id == 17)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Shows a skill effect (ID 129 data of that id) on this character: one pass for time 0, for
     * ever for -1, else for that many ms.
     */
    public void setSkillPaint(short effectId, int time) {
        // A positive time becomes an absolute end time: 3000 at a clock of 10000 gives 13000. 0
        // and -1 are kept as they are.
        skillEffects.effects.addElement(new EffectData(effectId, time > 0 ? System.currentTimeMillis() + time : time, 0));
    }

    public void useItem(int itemId) {
        Service.getInstance().useItem(itemId);
    }

    /** The own character's bag holds an item: the server has reported one into it. */
    public static boolean hasItem() {
        ResourceTable[] bag = myChar().items;
        for (int i = 0; i < bag.length; i++) {
            // Any non-null slot counts, whatever item it holds.
            if (bag[i] != null) {
                return true;
            }
        }
        return false;
    }
}
