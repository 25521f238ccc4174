package game;

import java.util.Vector;

/** What is on the current map: NPCs, monsters, other characters, items on the ground, live effects. */
public class World {
    public static Vector npcs = new Vector();
    public static Vector mobs = new Vector();
    /** The other characters (Player). */
    public static Vector chars = new Vector();
    /** Items lying on the ground (ID 31). */
    public static Vector items = new Vector();
    /** Live visual effects (EffectBase). */
    public static Vector effects = new Vector();
    /** Log and chat lines tied to a character (ID 96). */
    public static Vector lines = new Vector();

    /** The first NPC of the given template, or null. */
    public static Npc find(int templateId) {
        for (int i = 0; i < npcs.size(); i++) {
            Npc npc = (Npc) npcs.elementAt(i);
            // NPCs without a template are skipped. With several of one template, the one earliest
            // in the list wins.
            if (npc.template != null && npc.template.id == templateId) {
                return npc;
            }
        }
        return null;
    }

    /** The other character with the given id, or null. */
    public static Player findChar(int charId) {
        for (int i = 0; i < chars.size(); i++) {
            Player p = (Player) chars.elementAt(i);
            // The first match is returned, so a later character with the same id is never reached.
            if (p.id == charId) {
                return p;
            }
        }
        return null;
    }
}
