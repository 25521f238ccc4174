package app;

import java.util.Vector;

import app.codec5.LoseScreen;
import app.codec5.ScaledGraphics;
import app.codec6.ArenaTask;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec7.AutoWaitTask;
import app.io.DanhHeo;
import app.io2.AutoFight;

import b.BuffState;
import client.AppHelperTask;
import d.ReturnTask;
import game.FullScreenHelper;
import game.GameScreen;
import game.Mob;
import game.Player;
import game.TileMap;
import game.World;
import gui.BlockPainter;
import h.Texts;
import j.TextBlock;
import matching.PatternMatcher;

/**
 * The menu of the automatic functions, one row each under its label (toString()); the running one
 * is marked. Fire, the left soft key or a tap turns the selected one on (and the running one off),
 * or off when it runs; the right soft key goes back to the play screen, whose left soft key opens
 * this menu.
 */
public class AutoMenu extends FullScreenHelper implements Callback {
    static final int TOGGLE = 1, BACK = 2;
    /** The play screen's command that opens this menu. */
    public static final int OPEN = 3;
    private static AutoMenu instance;
    /** The functions, made when the menu opens (the steps take the character's state then). */
    public Vector entries = new Vector();

    public static AutoMenu getInstance() {
        if (instance == null) {
            instance = new AutoMenu();
        }
        return instance;
    }

    /** The automatic functions; the running one keeps its place. */
    public static Vector list() {
        Vector v = new Vector();
        v.addElement(new AutoFight());
        v.addElement(new DanhHeo());
        v.addElement(new c.AutoTask());
        TextBlock hunt = new TextBlock();
        // The hunt takes the template of the first mob on the map (-1 with none) and the map and
        // zone of this moment.
        hunt.setup(World.mobs.isEmpty() ? -1 : ((Mob) World.mobs.firstElement()).templateId, TileMap.mapId, TileMap.zoneId);
        v.addElement(hunt);
        v.addElement(new AutoWaitTask());
        v.addElement(new PatternMatcher(-1));
        v.addElement(new AppHelperTask(new Vector(), new Vector(), 0));
        v.addElement(new LoseScreen());
        v.addElement(new ArenaTask());
        v.addElement(new CodecConfig(1));
        // The character's name is taken when the menu opens.
        v.addElement(new app.AutoTask(Player.myChar().name));
        v.addElement(new ReturnTask());
        v.addElement(new BuffState(true, false));
        v.addElement(new BuffState(false, true));
        v.addElement(new BuffState(true, true));
        for (int i = 0; i < v.size(); i++) {
            if (isOn(v.elementAt(i))) {
                // The running object replaces its fresh copy, so its row shows its label and
                // state, and toggling that row turns it off.
                v.setElementAt(AutoManager.currentAuto, i);
            }
        }
        return v;
    }

    /** The entry is the running auto (or one of its kind and label). */
    static boolean isOn(Object entry) {
        Object auto = AutoManager.currentAuto;
        // Class and label must both match, so entries of one class are told apart only by their
        // labels.
        return auto != null && auto.getClass() == entry.getClass() && auto.toString().equals(entry.toString());
    }

    public void init() {
        // Rebuilt on each open, so the entries follow the map, mobs and character of that moment.
        entries = list();
        top = 10;
        rowHeight = Fonts.main.getHeight() + 8;
        leftKey = new Base64Codec(Texts.select, this, TOGGLE, null);
        middleKey = new Base64Codec(Texts.select, this, TOGGLE, null);
        rightKey = new Base64Codec(Texts.back, this, BACK, null);
        super.init();
    }

    public void show() {
        init();
        super.show();
    }

    /** Turns entry i on, or off when it runs. */
    public void toggle(int i) {
        Object entry = entries.elementAt(i);
        // Taken before stop(), which clears currentAuto and would make every entry look off.
        boolean on = isOn(entry);
        // stop() also empties the queue, so turning one on drops the autos that were waiting.
        AutoManager.stop();
        if (!on) {
            AutoManager.start(entry);
        }
    }

    public void update() {
        int row = pickRow(entries.size());
        if (row >= 0) {
            toggle(row);
        }
    }

    public void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        for (int i = firstRow(); i < entries.size(); i++) {
            // Rows count from the first visible one; with top 10 and rowHeight 20 the third
            // visible row starts at y 50.
            int y = top + (i - firstRow()) * rowHeight;
            g.setColor(i == selected ? BlockPainter.baseColor : BlockPainter.fillMode);
            g.fillRect(10, y, Game.screenWidth - 20, rowHeight - 4);
            if (isOn(entries.elementAt(i))) {
                g.setColor(0x40c040);
                g.fillRect(12, y + 2, 6, rowHeight - 8);
            }
            Fonts.main.drawString(g, entries.elementAt(i).toString(), Game.centerX, y + 2, 2);
        }
        super.paint(g);
    }

    public void onEvent(int type, Object data) {
        // Guards an empty list or a selection left beyond the rebuilt list.
        if (type == TOGGLE && selected < entries.size()) {
            toggle(selected);
        } else if (type == BACK) {
            GameScreen.getInstance().show();
        } else if (type == OPEN) {
            show();
        }
    }
}
