package game;

import app.codec5.ScaledGraphics;

/** An NPC on the map (World.npcs). */
public class Npc {
    /** Per body variant, for head, body and legs: part index, x offset, y offset (absent from the tree). */
    public static int[][][] slotLayouts = new int[0][][];
    public int x;
    public int y;
    /** Its index in the map's NPC list, as the server numbers it. */
    public int index;
    public NpcTemplate template;
    /**
     * Height in pixels. The 12-pixel-wide placeholder rises this far above y, centred on x.
     */
    public int height;
    /** 1 faces right, -1 left. */
    public int facing = 1;
    public int state;

    public void update() {
    }

    /** A blank placeholder where the NPC's art is absent. */
    public void paint(ScaledGraphics g) {
        g.setColor(0x808080);
        // The box's bottom centre is at x, y.
        g.fillRect(x - 6, y - height, 12, height);
    }
}
