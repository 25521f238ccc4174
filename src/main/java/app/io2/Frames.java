/*
 * Plain data holder for a frame count and two Frame arrays, registered when the class loads.
 */
package app.io2;

public class Frames {
    public int frameCount;
    public Frame[] altFrames;
    public Frame[] frames;

    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
