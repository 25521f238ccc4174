/*
 * Holds a sprite's position, type and animation frame, draws it from a sprite sheet chosen by
 * type, and advances the frame over time. Every size and offset comes from a static integer table
 * that the static initializer fills before any instance exists. The instance field initializers
 * read that table, so after clears() any construction, render() or update() throws a
 * NullPointerException. update() moves frame forward, and render() turns frame into an offset into
 * the sheet.
 */
package app.codec6;

public class CodecState {
    private int x;
    private int type;
    private int y;
    /**
     * Both counters start at constants[0], which is 0.
     */
    public int frame = constants[0];
    private int ticks = constants[0];
    // Shared integer table; filled by cinitclone() and released by clears()
    private static int[] constants;

    static {
        Static.regClass(92);
        cinitclone();
    }

    private static void fillConstants() {
        // Indexes 0 to 5 hold their own index value, and indexes 6 to 10 hold the cell sizes and
        // offsets used by render().
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 20;
        constants[7] = 33;
        constants[8] = 15;
        constants[9] = 14;
        constants[10] = 8;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /**
     * Each type steps its offset by frame times its cell size, so type 1 at frame 2 reads from 40.
     * Types outside 0 to 5 draw nothing.
     */
    public void render(SpriteRenderer renderer) {
        if (isZero(type)) {
            renderer.drawRegion(SpriteSheet.SHEET_3X3,
                    constants[0],
                    frame * constants[3], constants[3], constants[3], constants[0],
                    x,
                    y,
                    constants[0]);
        } else if (isEqual(type, constants[1])) {
            renderer.drawRegion(SpriteSheet.SHEET_20X20,
                    constants[0],
                    frame * constants[6], constants[6], constants[6], constants[0],
                    x,
                    y,
                    constants[7]);
        } else if (isEqual(type, constants[2])) {
            // Types 2 to 5 draw 20 right and 4 down from (x, y). Type 2 steps 15 per frame even
            // though its second size argument is 14.
            renderer.drawRegion(SpriteSheet.SHEET_14X15,
                    constants[0],
                    frame * constants[8], constants[9], constants[8], constants[0],
                    x + constants[6],
                    y + constants[4], constants[6]);
        } else if (isEqual(type, constants[3])) {
            // Shifting frame left by 3 multiplies it by 8, which matches the 8-wide cell.
            renderer.drawRegion(SpriteSheet.SHEET_8X8,
                    constants[0],
                    frame << constants[3], constants[10], constants[10], constants[0],
                    x + constants[6],
                    y + constants[4], constants[6]);
        } else if (isEqual(type, constants[4])) {
            renderer.drawRegion(SpriteSheet.SHEET_8X8_ALT,
                    constants[0],
                    frame << constants[3], constants[10], constants[10], constants[0],
                    x + constants[6],
                    y + constants[4], constants[6]);
        } else if (isEqual(type, constants[5])) {
            renderer.drawRegion(SpriteSheet.SHEET_14X14,
                    constants[0],
                    frame * constants[9], constants[9], constants[9], constants[0],
                    x + constants[6],
                    y + constants[4], constants[6]);
        }
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public CodecState(int x,
            int y, int type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    /**
     * Because this is public, it can rebuild the table after clears().
     */
    public static void cinitclone() {
        fillConstants();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    // Type 0 advances every call; types 1 to 5 advance every second call
    public void update() {
        // Type 1 has its own branch: ticks moving to 1 does not advance, and ticks moving to 2
        // does.
        if (isEqual(type, constants[1])) {
            ticks += constants[1];
            if (isZero(ticks % constants[2])) {
                frame += constants[1];
                return;
            }
        } else {
            if (isZero(type)) {
                frame += constants[1];
                return;
            }
            // Negating notEqual gives equality, so this accepts types 2 through 5. Any other type
            // leaves frame and ticks unchanged.
            if (!notEqual(type, constants[2])
                    || !notEqual(type, constants[3])
                    || !notEqual(type, constants[4])
                    || isEqual(type, constants[5])) {
                ticks += constants[1];
                if (isZero(ticks % constants[2])) {
                    frame += constants[1];
                }
            }
        }
    }

    public static void clears() {
        constants = null;
    }
}
