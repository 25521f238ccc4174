/*
 * Holds a frame count and two Frame arrays as public fields; the cinitclone and clears hooks are
 * empty.
 */
package app.codec6;

public class Animation {

    public int frameCount;
    public Frame[] frames;
    public Frame[] altFrames;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
