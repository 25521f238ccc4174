/*
 * Steers a guide NPC toward one of two Resources entries and draws it. update() runs its choice
 * only while target is null. It reads the GameScreen singleton's mode, cursor, menu and the
 * current key, compares them against selected.index, stores the result in target, resets timer,
 * and then always defers to Npc.update. paint() draws a single sprite for three template types, or
 * three layered parts positioned by Npc.slotLayouts plus an advancing animation overlay, then the
 * name text. Every number comes from the shared constants table built at class load, so
 * configure() must set selected before update() reaches its comparisons.
 */
package app.io;

import game.Sprites;

import game.SpriteSet;

import game.GameScreen;

import game.Npc;

import app.codec2.Flags;

import app.codec6.Game;

import app.codec5.ScaledGraphics;

import app.Fonts;

/**
 * A guide NPC: its update picks the hint it points at from the play screen's state, and its paint
 * draws it as a single sprite (three special types) or as head, body and legs from part sets, with an
 * animation overlay, its name and a focus marker.
 */
public class ConstantTable extends Npc {
    /**
     * Shared by all instances and filled once by initConstants; update, paint and configure read
     * every numeric literal from a slot, so clears() breaks all three.
     */
    private static int[] constants;
    /** The running total that NPC type 13 shows. */
    public static int total;
    private static Object cache;
    /**
     * First index into Npc.slotLayouts, choosing which per-part index and x/y offset rows paint
     * uses.
     */
    public int variant;
    /**
     * Index into animation.parts; a negative value turns the overlay off, and paint advances it in
     * place.
     */
    public int frame;
    public SpriteSet animation;
    /**
     * Any nonzero value makes paint hand over to Npc.paint before any custom drawing.
     */
    public int defaultMode;
    /**
     * While null, update keeps trying to choose an entry; once set, later calls go straight to
     * super.update.
     */
    public Resources target;
    /**
     * Set to 0 whenever update stores a target.
     */
    public int timer;
    /**
     * Filled by configure through Resources.select; its index is the threshold in update, so
     * update throws NullPointerException if configure has not run.
     */
    public Resources selected;
    public int startIndex;
    public int itemCount;
    public boolean enabled;
    public boolean strict;
    public boolean active;

    static {
        // Runs once when the class loads, so the table exists before any instance can call update
        // or paint.
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public void update() {
        if (isNull(target)) {
            // Per-slot level table indexed by the cursor position
            byte[] levels = new byte[constants[2]];
            // With the current values the table has 7 entries: slot 0 holds -1, slots 1 and 2 hold
            // 9, 3 and 4 hold 10, and 5 and 6 hold 11.
            levels[constants[0]] = (byte) constants[1];
            levels[constants[3]] = (byte) constants[4];
            levels[constants[5]] = (byte) constants[4];
            levels[constants[6]] = (byte) constants[7];
            levels[constants[8]] = (byte) constants[7];
            levels[constants[9]] = (byte) constants[10];
            levels[constants[11]] = (byte) constants[10];
            byte[] levelTable = levels;
            // Only mode 10 passes, because mode == 10 already implies mode != 9. The cursor index
            // must be 1 to 6, and an index of 7 or more throws ArrayIndexOutOfBoundsException. For
            // example, cursor 3 maps to 10, so selected.index must be below 10.
            if (isNotEqual(GameScreen.getInstance().mode, constants[4])
                    && isEqual(GameScreen.getInstance().mode, constants[7])
                    && isPositive(GameScreen.getInstance().cursor.index)
                    && isGreaterThan(levelTable[GameScreen.getInstance().cursor.index], selected.index)) {
                if (isNotNull(GameScreen.getInstance().menu)) {
                    if (isNotNull(GameScreen.getInstance().menu)) {
                        // Picks entry 62 when menu.index + 1 >= items.length, meaning the menu
                        // sits on its last item or past it. With 5 items, index 4 gives 5 >= 5.
                        // Otherwise nothing is stored and the next update tries again.
                        if (!isLessThan(GameScreen.getInstance().menu.index + constants[3],
                                GameScreen.getInstance().menu.items.length)) {
                            target = Resources.entries[constants[12]];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                            timer = constants[0];
                        } else {
                            "".length();
                            if ("   ".length() >= (0x37 ^ 0x33)) {
                                return;
                            }
                        }
                    }
                } else {
                    // With no menu open, entry 57 is chosen straight away.
                    target = Resources.entries[constants[13]];
                    timer = constants[0];
                }
            } else {
                "".length();
                // Fallback when the level test fails: the current key decides instead of the
                // cursor.
                short key = Resources.currentKey();
                // In effect, a key below selected.index stores nothing. A key at or above it picks
                // entry 57 when no menu is open, and otherwise picks by menu position.
                if (!isNull(GameScreen.getInstance().menu) || isLessThan(key, selected.index)) {
                    if (isNotNull(GameScreen.getInstance().menu)) {
                        if (isLessThan(key, selected.index)) {
                            "".length();
                            if ((0x75 ^ 0x10 ^ (0xa2 ^ 0xc3)) <= 0) {
                                return;
                            }
                        } else {
                            // This test is strict, unlike the >= one above. With 5 items and index
                            // 4, 5 > 5 is false, so entry 57 is chosen here and 62 only when index
                            // + 1 exceeds the length.
                            if (isGreaterThan(GameScreen.getInstance().menu.index + constants[3],
                                    GameScreen.getInstance().menu.items.length)) {
                                target = Resources.entries[constants[12]];
                                "".length();
                                if (-" ".length() == "   ".length()) {
                                    return;
                                }
                            } else {
                                target = Resources.entries[constants[13]];
                            }
                            timer = constants[0];
                        }
                    }
                } else {
                    target = Resources.entries[constants[13]];
                    timer = constants[0];
                }
            }
        }
        // Reached on every path, including when target was already set and the selection was
        // skipped.
        super.update();
    }

    @Override
    public void paint(ScaledGraphics context) {
        // Nothing is drawn unless the Flags built from this position report ready and state equals
        // 15.
        if (isSet(new Flags(x, y).isReady()
                ? 1 : 0)
                && hasState(state,
                constants[14])) {
            if (isSet(defaultMode)) {
                super.paint(context);
                return;
            }
            // A null template leaves the NPC invisible, with no name.
            if (isPresent(template)) {
                // Template types 13, 31 and 27 each draw one fixed sprite at the feet. When
                // focused, they also draw a marker 1 pixel above height, then return before the
                // layered path. Only type 13 also prints total.
                if (sameValue(template.type,
                        constants[15])) {
                    if (isPresent(GameScreen.getInstance().focused)
                            && isSet(GameScreen.getInstance().focused
                            .equals(this) ? 1 : 0)) {
                        Sprites.draw(context,
                                constants[16],
                                x,
                                y
                                - height
                                - constants[3], constants[0], constants[17]);
                    }
                    Sprites.draw(context,
                            constants[18],
                            x,
                            y,
                            constants[0], constants[17]);
                    // The text uses the secondary font but offsets by the main font's height. Its
                    // position is y - 10 - 2 - main height, with anchor 2.
                    Fonts.secondary.drawString(context,
                            String.valueOf(total),
                            x,
                            y
                            - constants[7] - constants[5]
                            - Fonts.main.getHeight(),
                            constants[5]);
                    return;
                }
                if (sameValue(template.type,
                        constants[19])) {
                    if (isPresent(GameScreen.getInstance().focused)
                            && isSet(GameScreen.getInstance().focused
                            .equals(this) ? 1 : 0)) {
                        Sprites.draw(context,
                                constants[16],
                                x,
                                y
                                - height
                                - constants[3], constants[0], constants[17]);
                    }
                    Sprites.draw(context,
                            constants[20],
                            x,
                            y,
                            constants[0], constants[17]);
                    return;
                }
                if (sameValue(template.type,
                        constants[21])) {
                    if (isPresent(GameScreen.getInstance().focused)
                            && isSet(GameScreen.getInstance().focused
                            .equals(this) ? 1 : 0)) {
                        Sprites.draw(context,
                                constants[16],
                                x,
                                y
                                - height
                                - constants[3], constants[0], constants[17]);
                    }
                    Sprites.draw(context,
                            constants[22],
                            x,
                            y,
                            constants[0], constants[17]);
                    return;
                }
                // All three indices must be valid positions in SpriteSet.byId. An out-of-range
                // index throws before anything in the layered sprite is drawn.
                SpriteSet primary = SpriteSet.byId[template.firstIndex];
                SpriteSet secondary = SpriteSet.byId[template.secondIndex];
                SpriteSet tertiary = SpriteSet.byId[template.thirdIndex];
                // Each slotLayouts[variant][row] holds the part index in column 0, an x offset in
                // column 1 and a y offset in column 2. Rows 0, 1 and 2 feed primary, secondary and
                // tertiary. Only facing 1 adds the x offsets.
                if (sameValue(facing,
                        constants[3])) {
                    Sprites.draw(context,
                            primary.parts[Npc.slotLayouts[variant][constants[0]][constants[0]]].sprite,
                            x
                            + Npc.slotLayouts[variant][constants[0]][constants[3]]
                            + primary.parts[Npc.slotLayouts[variant][constants[0]][constants[0]]].offsetX,
                            y
                            - Npc.slotLayouts[variant][constants[0]][constants[5]]
                            + primary.parts[Npc.slotLayouts[variant][constants[0]][constants[0]]].offsetY,
                            constants[0], constants[0]);
                    Sprites.draw(context,
                            secondary.parts[Npc.slotLayouts[variant][constants[3]][constants[0]]].sprite,
                            x
                            + Npc.slotLayouts[variant][constants[3]][constants[3]]
                            + secondary.parts[Npc.slotLayouts[variant][constants[3]][constants[0]]].offsetX,
                            y
                            - Npc.slotLayouts[variant][constants[3]][constants[5]]
                            + secondary.parts[Npc.slotLayouts[variant][constants[3]][constants[0]]].offsetY,
                            constants[0], constants[0]);
                    Sprites.draw(context,
                            tertiary.parts[Npc.slotLayouts[variant][constants[5]][constants[0]]].sprite,
                            x
                            + Npc.slotLayouts[variant][constants[5]][constants[3]]
                            + tertiary.parts[Npc.slotLayouts[variant][constants[5]][constants[0]]].offsetX,
                            y
                            - Npc.slotLayouts[variant][constants[5]][constants[5]]
                            + tertiary.parts[Npc.slotLayouts[variant][constants[5]][constants[0]]].offsetY,
                            constants[0], constants[0]);
                    "".length();
                    if ((0x1d ^ 0x63 ^ (0xef ^ 0x95)) <= " ".length()) {
                        return;
                    }
                } else {
                    // For every other facing the x offsets are subtracted, so the parts mirror
                    // about x while y is unchanged. For example, a layout x of 4 and a part
                    // offsetX of 2 land at x + 6 for facing 1 and x - 6 here.
                    Sprites.draw(context,
                            primary.parts[Npc.slotLayouts[variant][constants[0]][constants[0]]].sprite,
                            x
                            - Npc.slotLayouts[variant][constants[0]][constants[3]]
                            - primary.parts[Npc.slotLayouts[variant][constants[0]][constants[0]]].offsetX,
                            y
                            - Npc.slotLayouts[variant][constants[0]][constants[5]]
                            + primary.parts[Npc.slotLayouts[variant][constants[0]][constants[0]]].offsetY,
                            constants[5], constants[23]);
                    Sprites.draw(context,
                            secondary.parts[Npc.slotLayouts[variant][constants[3]][constants[0]]].sprite,
                            x
                            - Npc.slotLayouts[variant][constants[3]][constants[3]]
                            - secondary.parts[Npc.slotLayouts[variant][constants[3]][constants[0]]].offsetX,
                            y
                            - Npc.slotLayouts[variant][constants[3]][constants[5]]
                            + secondary.parts[Npc.slotLayouts[variant][constants[3]][constants[0]]].offsetY,
                            constants[5], constants[23]);
                    Sprites.draw(context,
                            tertiary.parts[Npc.slotLayouts[variant][constants[5]][constants[0]]].sprite,
                            x
                            - Npc.slotLayouts[variant][constants[5]][constants[3]]
                            - tertiary.parts[Npc.slotLayouts[variant][constants[5]][constants[0]]].offsetX,
                            y
                            - Npc.slotLayouts[variant][constants[5]][constants[5]]
                            + tertiary.parts[Npc.slotLayouts[variant][constants[5]][constants[0]]].offsetY,
                            constants[5], constants[23]);
                }
                // Reached after the body on both facing branches, so the overlay is painted over
                // the three parts.
                if (isNonNegative(frame)
                        && isPresent(animation)
                        && isClear(defaultMode)) {
                    Sprites.draw(context,
                            animation.parts[frame].sprite,
                            x
                            + animation.parts[frame].offsetX,
                            y
                            + animation.parts[frame].offsetY,
                            constants[0], constants[6]);
                    // Advance the animation frame and wrap around at the end.
                    if (isClear(Game.tick
                            % constants[5])) {
                        // The frame moves on only when Game.tick is even. With 3 parts, frame 2
                        // becomes 3, which reaches the length and wraps to 0.
                        frame += constants[3];
                        if (reachedLimit(frame,
                                animation.parts.length)) {
                            frame = constants[0];
                        }
                    }
                }
                // Focused NPCs draw the name 7 pixels plus the font height above height, and the
                // marker 2 pixels above height, then return.
                if (isPresent(GameScreen.getInstance().focused)
                        && isSet(GameScreen.getInstance().focused
                        .equals(this) ? 1 : 0)) {
                    Fonts.main.drawString(context,
                            template.name,
                            x,
                            y
                            - height
                            - Fonts.main.getHeight()
                            - constants[2], constants[5]);
                    Sprites.draw(context,
                            constants[16],
                            x,
                            y
                            - height
                            - constants[5], constants[0], constants[17]);
                    return;
                }
                // Unfocused NPCs draw only the name, lower, at 3 pixels plus the font height above
                // height.
                Fonts.main.drawString(context,
                        template.name,
                        x,
                        y
                        - height
                        - constants[6]
                        - Fonts.main.getHeight(),
                        constants[5]);
            }
        }
    }

    /**
     * Stores the selection settings and resolves selected from startIndex. Because slot 0 holds 0,
     * active is always set to false while the table is loaded.
     */
    public void configure(int startIndex, int itemCount,
                          boolean enabled, boolean strict) {

        // 내부 상태 저장
        this.startIndex = startIndex;
        this.itemCount = itemCount;
        this.selected = Resources.select(startIndex);
        this.enabled = enabled;
        this.strict = strict;

        // Reads the shared static table, so calling configure after clears() throws
        // NullPointerException.
        this.active = constants[0] != 0;

    }

    // Fills the lookup table of integer constants used by this class
    private static void initConstants() {
        // update reads slots 0 to 13, paint slots 14 to 23.
        constants = new int[24];
        // Slot 0 (0), slot 3 (1) and slot 5 (2) act as the zero, step and row indices used across
        // both methods. Changing one of them shifts many unrelated uses at once.
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 7;
        constants[3] = 1;
        constants[4] = 9;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 10;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 11;
        constants[11] = 6;
        constants[12] = 62;
        constants[13] = 57;
        constants[14] = 15;
        constants[15] = 13;
        constants[16] = 988;
        constants[17] = 33;
        constants[18] = 1060;
        constants[19] = 31;
        constants[20] = 1291;
        constants[21] = 27;
        constants[22] = 1224;
        constants[23] = 24;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPresent(Object value) {
        return value != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean sameValue(int a, int b) {
        return a == b;
    }

    private static boolean hasState(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Uses >= so a frame equal to the part count wraps, keeping animation.parts[frame] in range on
     * the next paint.
     */
    private static boolean reachedLimit(int a, int b) {
        return a >= b;
    }

    private static boolean isSet(int value) {
        return value != 0;
    }

    private static boolean isClear(int value) {
        return value == 0;
    }

    /**
     * After this, update and paint also throw NullPointerException on their first table read, and
     * nothing here rebuilds the table.
     */
    public static void clears() {
        constants = null;
        cache = null;
    }
}
