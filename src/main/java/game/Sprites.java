package game;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import app.codec5.ScaledGraphics;

/** Images by id, as the server sends them, and their drawing. */
public class Sprites {
    public static Hashtable images = new Hashtable();

    /** Draws image id with a drawRegion transform and anchor; nothing while the image is absent. */
    public static void draw(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        // Keys are boxed Integer ids; an id the server never sent gives null, and then nothing is
        // drawn.
        Image img = (Image) images.get(new Integer(id));
        if (img != null) {
            g.drawRegion(img, 0, 0, ScaledGraphics.getImageWidth(img), ScaledGraphics.getImageHeight(img), transform, x, y, anchor);
        }
    }
}
