/*
 * Draws an image from Registry.cache, chosen by key, at a grid position that the constructor
 * computes from the shared table, which cinitclone must fill before any Sprite is built.
 */
package app.codec3;

import javax.microedition.lcdui.Image;

public class Sprite {

    private static int[] table;

    static {
        Static.regClass(170);
        cinitclone();
    }

    /**
     * Column 2, row 1 gives yPos 2*24+12=60 and xPos 1*24+24+3=51.
     */
    public Sprite(int column, int row) {
        this.yPos = (column * Sprite.table[0]) + Sprite.table[1];
        this.xPos = (row * Sprite.table[0]) + Sprite.table[0] + Sprite.table[2];
    }

    private Object io_getImage() {
        Object cached;
        // The key is looked up as its decimal string, and a miss returns null.
        if (((((Object) (cached = Registry.cache.get(String.valueOf(key)))) != null) == true)) {
            return cached;
        }

        return null;
    }

    // Draws the cached image only while the game is not ready
    public void paint(Renderer g) {
        if (!Game.ready) {
            if (((((Object) (this.io_getImage())) != null) == true)) {
                g.drawImage(((Image) (this.io_getImage())), this.yPos, this.xPos, Sprite.table[3]);
            }
        }
    }
    public static void clears() {
        // After this runs, constructing a Sprite throws until cinitclone runs again.
        Sprite.table = null;
    }
    public static void cinitclone() {
        Sprite.table = new int[4];
        // Cell size, offsets and draw anchor
        Sprite.table[0] = 24;
        Sprite.table[1] = 12;
        Sprite.table[2] = 3;
        Sprite.table[3] = 33;
    }

    public int key;
    private int xPos;
    private int yPos;

}
