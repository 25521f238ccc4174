/*
 * Runs a frame counter for one of several sprite kinds, chosen by the length passed to the
 * constructor. Each call to step advances the current frame index at a rate set by that kind. Each
 * call to apply then hands the sink the matching chunk, a source offset scaled from the frame
 * index, and the stored position. Both methods read the shared static constants30 table, which the
 * static initializer fills before any instance exists.
 */
package app.codec6;

import app.codec6.Chunk;
import app.codec6.Sink;

public class StateMachine{

    /**
     * Position values passed to draw; kinds other than 0 and 1 add fixed offsets to them.
     */
    private int offset;
    private int length;
    /**
     * Current frame index, read by apply to pick the source offset; it only grows and is never
     * wrapped here.
     */
    public int value = constants30[0];
    /**
     * Tick counter for the kinds that advance every second step.
     */
    private int index  = constants30[0];
    private int limit;

    public StateMachine(final int offset, final int limit, final int length){

        this.offset = offset;
        this.limit = limit;
        this.length = length;
    }

    /**
     Advances the state of the state machine by one step.
     */
    public void step(){

        // Kind 1 counts ticks and moves to the next frame only when index becomes even, so the
        // frame changes on every second step.
        if (this.equal(this.length, constants30[1])) {

                this.index = (this.index + constants30[1]);
                if (this.isZero(this.index % constants30[2])) {
                    this.value = (this.value + constants30[1]);
                    return;
                }
                return;
        } else {

            // Kind 0 moves to the next frame on every step.
            if (this.isZero(this.length)) {

                this.value = (this.value + constants30[1]);
                return;
            }
            // Each negated notEqual is an equality test, so these four kinds share kind 1's
            // half-rate stepping; any other kind leaves the state unchanged.
            if ((!this.notEqual(this.length, constants30[2])) ||
                (!this.notEqual(this.length, constants30[3])) ||
                (!this.notEqual(this.length, constants30[4])) ||
                (this.equal(this.length, constants30[5]))) {

                this.index = (this.index + constants30[1]);
                if (this.isZero(this.index % constants30[2])) {

                    this.value = (this.value + constants30[1]);
                    return;
                }
                return;
            }
        }
    }

    /**
     Draws the current frame of this state onto the given sink.
     */
    public void apply(final Sink builder){

        // Kinds are tested in the same order as in step; a kind matching none of the branches
        // draws nothing.
        if (this.isZero(this.length)){

            builder.draw(Chunk.SPRITE_3X3, constants30[0],
                    this.value * constants30[3], constants30[3], constants30[3], constants30[0],
                    this.offset, this.limit, constants30[0]);
            return;
        } else if (this.equal(this.length, constants30[1])){

            builder.draw(Chunk.SPRITE_20X20, constants30[0],
                    this.value * constants30[6], constants30[6], constants30[6], constants30[0],
                    this.offset, this.limit, constants30[7]);
            return;
        } else if (this.equal(length, constants30[2])){

            builder.draw(Chunk.SPRITE_14X15, constants30[0],
                    this.value * constants30[8], constants30[9], constants30[8], constants30[0],
                    this.offset + constants30[6], this.limit + constants30[4], constants30[6]);
            return;
        } else if (this.equal(length, constants30[3])){

            // Shifting left by 3 multiplies by 8, so frame 5 gives a source offset of 40.
            builder.draw(Chunk.SPRITE_8X8, constants30[0],
                    this.value << constants30[3], constants30[10], constants30[10], constants30[0],
                    this.offset + constants30[6], this.limit + constants30[4], constants30[6]);
            return;
        } else if (this.equal(this.length, constants30[4])){

            builder.draw(Chunk.SPRITE_8X8_ALT, constants30[0],
                    this.value << constants30[3], constants30[10], constants30[10], constants30[0],
                    this.offset + constants30[6], this.limit + constants30[4], constants30[6]);
            return;
        } else if (this.equal(length, constants30[5])){

            builder.draw(Chunk.SPRITE_14X14, constants30[0],
                    this.value * constants30[9], constants30[9], constants30[9], constants30[0],
                    this.offset + constants30[6], this.limit + constants30[4], constants30[6]);
        }
    }

    /**
     * Small comparison helpers used by step and apply.
     */
    private boolean isZero(final int n) {
        return n == 0;
    }

    private boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private boolean equal(final int n, final int n2) {
        return n == n2;
    }

    static {

        // Registration runs before the constant table is built, so nothing here may read
        // constants30.
        Static.regClass(92);

        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        // Must run before any instance is created, since field initializers and every method read
        // this table.
        constants30 = new int[11];
        StateMachine.constants30[0] = (0x13 ^ 0x38 ^ (0x67 ^ 0x2f)) & (209 + 24 - 72 + 94 ^ 108 + 89 - 102 + 61 ^ -" ".length());
        StateMachine.constants30[1] = " ".length();
        StateMachine.constants30[2] = "  ".length();
        StateMachine.constants30[3] = "   ".length();
        StateMachine.constants30[4] = 0x50 ^ 6 ^ (0xe5 ^ 0xb7);
        StateMachine.constants30[5] = 0xeb ^ 0x81 ^ (0x28 ^ 0x47);
        StateMachine.constants30[6] = 0xd ^ 0x19;
        StateMachine.constants30[7] = 0x8f ^ 0xae;
        StateMachine.constants30[8] = 0x12 ^ 0x1d;
        StateMachine.constants30[9] = 0x11 ^ 0x1f;
        StateMachine.constants30[10] = 0x1d ^ 0x44 ^ (8 ^ 0x59);
    }

    private static int[] constants30;

    /**
     * After this, any constructor, step or apply call throws NullPointerException until cinitclone
     * rebuilds the table.
     */
    public static void clears() {
        StateMachine.constants30 = null;
    }
}
