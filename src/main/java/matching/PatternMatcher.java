/*
 * Runs an automatic mode that, on each update, looks through the world's NPC list for NPCs near
 * the player's character and interacts with each one that qualifies. matches() and update() apply
 * the same test: a non-null template, a distance within a configured limit, and either a player
 * state above 2 or an NPC that is attackable and whose template id fits position. update() does
 * nothing unless matches() first finds at least one such NPC. Most numbers come from the static
 * constants43 table, which the static initializer fills before any instance exists, and check() is
 * a separate item filter driven by the same table.
 */
package matching;

import common.ConfigHolder;

import game.World;

import game.NpcTemplate;

import game.Npc;

import game.Player;

import app.io.Utils;

import app.codec6.Delay;

import app.codec6.Service;

import app.codec6.Static;

import app.AutoMode;

public class PatternMatcher extends AutoMode 
{
    /**
     * Set from constants43[0], which is -2, by the constructor.
     */
    private int startIndex;
    private int endIndex;
    /** The template id of the NPC it is after (-1: any). */
    private int position;
    /**
     * Lookup table filled by initConstants. Its entries serve as bounds, loop starts and boolean
     * results, so it must exist before construction or any call to matches, update or check. After
     * clears() those calls throw NullPointerException.
     */
    private static int[] constants43;
    
    static 
    {
        // Passes the number 125 to Static.regClass, then builds the constant table before any
        // constructor or method can read it.
        Static.regClass(125);
        cinitclone();
    }
    
    /** Some NPC in range passes the target checks: the step has something to attack. */
   protected boolean matches() 
    {
        Player token = Player.myChar();
        // The scan starts at constants43[1], the same entry the method returns, read as false,
        // when nothing qualifies.
        int index = constants43[1];
        while (isLess(index, World.npcs.size())) 
        {
            Npc match;
            // The template null check comes first, and short-circuiting keeps
            // match.template.attackable from being read on a null template. When the state is
            // above constants43[12] (2), any NPC in range passes. Otherwise the NPC must also be
            // attackable and fit position.
            boolean flag_onePathValid = 
               isNonZero(
            		   isValid((match = (Npc)World.npcs.elementAt(index)).template)?1:0
               ) &&isAtMost(
                       Utils.distance(
            		   token.x,
                       token.y,
                       match.x,
                       match.y),
                       constants43[11]) && (!isAtMost(Player.myChar().state, constants43[12]) ||
                                            isNonZero(match.template.attackable?1:0) && isNonZero(isTarget(match.template.id)?1:0));
            
            boolean flag_onePathValidAdj =
            flag_onePathValid;
            
            if (flag_onePathValidAdj)
            {
                // constants43[7] is 1, so the method returns true at the first qualifying NPC
                // without scanning the rest.
                return constants43[7] != 0;
            }
            index++;
            "".length();
            if ("   ".length() <= 0) {
                return ((0x5b ^ 0x13) & ~(0x13 ^ 0x5b)) != 0;
            }
        }
        // Reached only after every NPC has failed the test.
        return constants43[1] != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants43 = null;
    }

    private static void initConstants() {
        constants43 = new int[32];
        constants43[0] = -"  ".length();
        constants43[1] = (0x64 ^ 0x1D ^ (0xE1 ^ 0xBB)) & (70 + 7 - 41 + 143 ^ 53 + 85 - 81 + 87 ^ -" ".length());
        constants43[2] = 0x10 ^ 0x78 ^ (0xBD ^ 0xC6);
        constants43[3] = 3 ^ 0x13;
        constants43[4] = 55 + 103 - 34 + 24 ^ 109 + 17 - 0 + 7;
        constants43[5] = 0x52 ^ 0x43 ^ (0x67 ^ 0x6C);
        constants43[6] = 0xBB ^ 0xBD;
        // Equal to 1, and read as true wherever it is returned.
        constants43[7] = " ".length();
        constants43[8] = 197 + 212 - 356 + 173 ^ 117 + 128 - 111 + 30;
        constants43[9] = 0xAC ^ 0xB7;
        constants43[10] = 0x48 ^ 0x60 ^ (0x50 ^ 0x5E);
        constants43[11] = 0x17 ^ 0x73;
        // Equal to 2, the state bound that decides whether the attackable and id checks apply.
        constants43[12] = "  ".length();
        constants43[13] = 29 + 90 - 92 + 196;
        constants43[14] = 0xA1 ^ 0xA5;
        constants43[15] = 0x83 ^ 0xAF ^ (0xAB ^ 0xB5);
        constants43[16] = 0xDB ^ 0x98;
        constants43[17] = 0xB8 ^ 0xA9 ^ (0xDC ^ 0x85);
        constants43[18] = 0x24 ^ 0x3B;
        constants43[19] = 0x5A ^ 0x55;
        constants43[20] = 21 + 113 - -7 + 15 ^ 117 + 27 - 84 + 106;
        constants43[21] = 0x77 ^ 0x70;
        constants43[22] = "   ".length();
        constants43[23] = 0x82 ^ 0x9B;
        constants43[24] = 0x47 ^ 0x65;
        constants43[25] = 0x6C ^ 0x52 ^ (0xA ^ 0x1F);
        constants43[26] = 0xB1 ^ 0xBF;
        constants43[27] = 0x82 ^ 0x87;
        constants43[28] = 0x6D ^ 0x73;
        constants43[29] = -" ".length();
        constants43[30] = 0x3A ^ 0x25 ^ "  ".length();
        constants43[31] = (0x26 ^ 0x61) & ~(0xFC ^ 0xBB) ^ (0x3C ^ 0x29);
    }

    public PatternMatcher(final int position) {
        // The base class is initialized before this instance's own fields are assigned.
        super.init();
        this.position = position;
        this.startIndex = constants43[0];
        this.endIndex = constants43[1];
    }

    // Each frame: interacts with every NPC in range that passes the target checks.
    @Override
    protected void update() {
        // The list is scanned again below, so an NPC that changes between the two scans can still
        // be skipped or handled.
        if (!matches()) {
            return;
        }
        Player player = Player.myChar();
        int i = constants43[1];

        // The size is read again on each pass, so NPCs appended during the sleeps below are still
        // reached.
        while (isLess(i, World.npcs.size())) {
            Npc npc;
            if (isNonZero(isValid((npc = (Npc) World.npcs.elementAt(i)).template) ? 1 : 0)
                    && isAtMost(Utils.distance(player.x, player.y, npc.x, npc.y), constants43[11])
                    && (!isAtMost(Player.myChar().state, constants43[12])
                    || isNonZero(npc.template.attackable ? 1 : 0)
                    && isNonZero(isTarget(npc.template.id) ? 1 : 0))) {
                // Interacts by the NPC's own index field, not its position in the list.
                Service.getInstance().interact(npc.index);
                // The pause is per matched NPC, so a frame with 3 matches blocks for about 150 ms.
                Delay.sleep(50L);
            }

            i++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "PK Boss";
    }

    /** A definition the checks accept. */
    private static boolean isValid(NpcTemplate template) {
        return isNotNull(template);
    }

    /** The NPC's template is the one it is after (any when position is negative). */
    private boolean isTarget(int id) {
        // With position -1, every id passes. With position 12, only id 12 passes.
        return position < 0 || isEqual(id, position);
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * The item filter: whether an item of this template passes (by type, gear and special type
     * ranges, level, id and the "event item" / "skill book" texts of its description and name).
     */
    private static boolean check(ConfigHolder input) {
        // Items of type constants43[2] are rejected.
        if (!isEqual(input.type, constants43[2])) {
            // Types constants43[3] and constants43[4] drop to the rejecting else branch further
            // down.
            if (isNotEqual(input.type, constants43[3]) && isNotEqual(input.type, constants43[4])) {
                if (!isEqual(input.type, constants43[5])) {
                    // Basic-type items pass only when flags is at least constants43[8].
                    if (!isNonZero(input.isBasicType() ? 1 : 0)) {
                        // Special-type items are rejected.
                        if (!isNonZero(input.isSpecialType() ? 1 : 0)) {
                            // Any other type except constants43[9] passes.
                            if (!isEqual(input.type, constants43[9])) {
                                return constants43[7] != 0;
                            }
                            // For type constants43[9], the item is rejected when its id is
                            // constants43[10] or its description starts with the event-item text
                            // in either capitalization.
                            if (!isNotEqual(input.id, constants43[10])
                                    || !isZero(input.value.startsWith("Vật phẩm sự kiện") ? 1 : 0)
                                    || isNonZero(input.value.startsWith("Vật phẩm Sự kiện") ? 1 : 0)) {
                                return constants43[1] != 0;
                            }
                            // Skill-book names pass only when flags equals constants43[11], the
                            // same entry that serves as the distance limit in the NPC checks.
                            if (isNonZero(input.name.startsWith("Sách võ công") ? 1 : 0)) {
                                if (isEqual(input.flags, constants43[11])) {
                                    return constants43[7] != 0;
                                }
                                return constants43[1] != 0;
                            }
                            return constants43[7] != 0;
                        } else {
                            return constants43[1] != 0;
                        }
                    } else {
                        int n;
                        if (isAtLeast(input.flags, constants43[8])) {
                            n = constants43[7];
                            "".length();
                            if ((71 + 101 - 125 + 97 ^ 107 + 48 - 83 + 76) < ((0x49 ^ 0x1E ^ (0xB4 ^ 0xAA)) & (0x9D ^ 0xAA ^ (0x2F ^ 0x51) ^ -" ".length()))) {
                                return ((10 + 101 - 103 + 134 ^ 13 + 184 - 190 + 180) & (0xF3 ^ 0xAD ^ (0xA9 ^ 0xC2) ^ -" ".length()) & 1) != 0;
                            }
                        } else {
                            n = constants43[1];
                        }
                        // n is either constants43[7] or constants43[1], and its low bit becomes
                        // the result.
                        return (n & 1) != 0;
                    }
                } else {
                    int n2;
                    // Type constants43[5] passes when flags is at least constants43[6].
                    if (isAtLeast(input.flags, constants43[6])) {
                        n2 = constants43[7];
                        "".length();
                        if (" ".length() <= 0) {
                            return ((0x3B ^ 0x24 ^ (0x38 ^ 0x79)) & (0x52 ^ 0x56 ^ (0x17 ^ 0x4D) ^ -" ".length()) & 1) != 0;
                        }
                    } else {
                        n2 = constants43[1];
                    }
                    return (n2 & 1) != 0;
                }
            } else {
                return constants43[1] != 0;
            }
        } else {
            return constants43[1] != 0;
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }


    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }
}
