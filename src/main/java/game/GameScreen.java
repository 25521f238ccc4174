package game;

import app.AutoMenu;
import app.Fonts;
import app.codec5.ScaledGraphics;
import app.codec3.TextCodec;
import app.codec6.Base64Codec;
import app.codec6.CodecTable;
import app.codec6.Game;
import app.io.ChatScreen;
import h.Texts;

/**
 * The play screen: the current map with the items on the ground, the monsters, the NPCs, the other
 * characters, the own character and the live effects, seen through the camera that follows the
 * own character. An arrow key walks the own character one step, a tap walks it to the tapped point.
 */
public class GameScreen extends FullScreenHelper {
    private static GameScreen instance;
    /** One step of an arrow key, in map pixels. */
    private static final int STEP = 24;

    /** The screen's state that the map objects read. */
    public int mode;
    public Selection cursor = new Selection();
    /** The open menu, or null. */
    public Selection menu;
    /** The map object the user has focused, or null. */
    public Object focused;
    /** Opens the chat (the right soft key). */
    private Base64Codec chatKey = new Base64Codec(Texts.chat, ChatScreen.getInstance(), ChatScreen.OPEN, null);
    /** Opens the menu of the automatic functions (the left soft key). */
    private Base64Codec autoKey = new Base64Codec("Auto", AutoMenu.getInstance(), AutoMenu.OPEN, null);
    /** The map's round countdown, as the server sends it: its length and its start (seconds). */
    public static int countdown;
    public static int countdownStart;
    /** The skill effect (ID 129 id) of each skill id, as the server sends them. */
    public static short[] skillPaints = new short[0];

    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    public void show() {
        super.show();
        // Set on show and cleared on hide, so the own character acts only while this screen is
        // current.
        Player.ready = true;
    }

    public void hide() {
        Player.ready = false;
    }

    public void update() {
        Player me = Player.myChar();
        leftKey = autoKey;
        rightKey = chatKey;
        // a speech bubble of several lines: its "next" command pages them (ID 21)
        middleKey = TextCodec.current != null ? TextCodec.current.timer : null;
        // Only one step per frame. Left, right, up, down are tested in that order, and the first
        // pressed key wins.
        if (Game.currentDialog != null) {
            // the open dialog takes the input
        } else if (Game.keyPressed[4]) {
            Player.moveTo(me.x - STEP, me.y);
        } else if (Game.keyPressed[6]) {
            Player.moveTo(me.x + STEP, me.y);
        } else if (Game.keyPressed[2]) {
            Player.moveTo(me.x, me.y - STEP);
        } else if (Game.keyPressed[8]) {
            Player.moveTo(me.x, me.y + STEP);
        } else if (Game.pointerClicked && Game.pointerY < Game.screenHeight - softKeyHeight) {
            // Screen to map: add the camera corner. It still holds last frame's value, because the
            // camera moves below.
            Player.moveTo(Camera.x + Game.pointerX, Camera.y + Game.pointerY);
        }
        Camera.width = Game.screenWidth;
        Camera.height = Game.screenHeight;
        // Centres the view. For example, a 240x320 screen with the character at 500,400 puts the
        // corner at 380,240.
        Camera.x = me.x - Camera.width / 2;
        Camera.y = me.y - Camera.height / 2;
        for (int i = 0; i < World.npcs.size(); i++) {
            ((Npc) World.npcs.elementAt(i)).update();
        }
        me.skillEffects.updateEffects((byte) 0, 0);
        for (int i = 0; i < World.chars.size(); i++) {
            ((Player) World.chars.elementAt(i)).skillEffects.updateEffects((byte) 0, 0);
        }
        // backwards: an effect removes itself from the list when it ends
        for (int i = World.effects.size() - 1; i >= 0; i--) {
            // Rechecked in case one update shrank the list by more than one.
            if (i < World.effects.size()) {
                ((EffectBase) World.effects.elementAt(i)).update();
            }
        }
    }

    /** A blank placeholder where a character's art is absent, and its name. */
    private static void paintChar(ScaledGraphics g, Player p, int color) {
        p.skillEffects.paintBottomEff(g, p.x, p.y);
        g.setColor(color);
        // A 12x24 box with its bottom centre at the character's position.
        g.fillRect(p.x - 6, p.y - 24, 12, 24);
        Fonts.main.drawString(g, p.name, p.x, p.y - 24 - Fonts.main.getHeight(), 2);
        p.skillEffects.paintEffectsAt(g, p.x, p.y);
    }

    public void paint(ScaledGraphics g) {
        g.setColor(0x204020);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        // Everything below draws in map coordinates until the reset at the end.
        g.translate(-Camera.x, -Camera.y);
        g.setColor(0xc0a000);
        for (int i = 0; i < World.items.size(); i++) {
            CodecTable item = (CodecTable) World.items.elementAt(i);
            g.fillRect(item.columnEnd - 3, item.rowEnd - 3, 6, 6);
        }
        g.setColor(0xa02020);
        for (int i = 0; i < World.mobs.size(); i++) {
            Mob mob = (Mob) World.mobs.elementAt(i);
            g.fillRect(mob.x - 8, mob.y - 16, 16, 16);
        }
        for (int i = 0; i < World.npcs.size(); i++) {
            ((Npc) World.npcs.elementAt(i)).paint(g);
        }
        for (int i = 0; i < World.chars.size(); i++) {
            paintChar(g, (Player) World.chars.elementAt(i), 0x2060c0);
        }
        // Drawn after the other characters, so the own character stays on top.
        paintChar(g, Player.myChar(), 0xffffff);
        for (int i = 0; i < World.effects.size(); i++) {
            // the weather (ID 164) draws in screen coordinates and leaves the translation at 0
            g.translate(-Camera.x - g.getTranslateX(), -Camera.y - g.getTranslateY());
            ((EffectBase) World.effects.elementAt(i)).paint(g);
        }
        // Back to 0,0 so the soft keys draw in screen coordinates.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        super.paint(g);
    }
}
