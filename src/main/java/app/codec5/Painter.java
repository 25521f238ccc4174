/*
 * Draws the image stored in EncodedTextH.keyI under tag's decimal string, only while
 * Config.enabled is false, at a position fixed by the constructor. Class loading fills constants
 * through cinitclone, and both the constructor and draw read that table; clears nulls it.
 */
package app.codec5;

import javax.microedition.lcdui.Image;

public class Painter {
    private int offsetX;
    private int offsetY;
    public int tag;

    private static int[] constants;

    private static boolean isNonNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    public void draw(GameGraphics g) {
        // getImage is called twice, so the map lookup runs once for the null check and again for
        // the value drawn.
        if (isZero(Config.enabled ? 1 : 0) && isNonNull(getImage())) {
            g.drawImage((Image) getImage(), offsetX, offsetY, constants[3]);
        }
    }

    private Object getImage() {
        Object result;
        Object image;
        if (isNonNull(image = EncodedTextH.keyI.get(String.valueOf(tag)))) {
            result = image;
            "".length();
            // 4 < 1 never holds
            if ((0x4A ^ 0x4E) < " ".length()) {
                return null;
            }
        } else {
            result = null;
        }
        return result;
    }

    static {
        Static.regClass(170);
        cinitclone();
    }

    public static void cinitclone() {
        initTable();
    }

    public Painter(int index, int total) {
        offsetX = index * constants[0] + constants[1];
        // Example: total 5 gives offsetY = 5*24 + 24 + 3 = 147.
        offsetY = total * constants[0] + constants[0] + constants[2];
    }

    private static void initTable() {
        constants = new int[4];
        constants[0] = 0x82 ^ 0x9A; // 24
        constants[1] = ((146 + 87) - 68 + 14) ^ (165 + 172 - 260 + 114);
        constants[2] = "   ".length(); // 3
        constants[3] = 0x1F ^ 0x3E; // 33: HCENTER | BOTTOM anchor
    }

    public static void clears() {
        constants = null;
    }
}
