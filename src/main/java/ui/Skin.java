package ui;

import javax.microedition.lcdui.Image;

/**
 * The UI images. The art is absent: each file under /ui is a blank placeholder of the size the
 * drawing code expects.
 */
public class Skin {
    /** Header strip pieces: six 29x27 tiles stacked vertically. */
    public static Image widgets = load("/ui/widgets.png");
    /** [0] the frame corner piece, [1] the ornament at the top centre of a frame. */
    public static Image[] images = new Image[] { load("/ui/corner.png"), load("/ui/ornament.png") };
    /**
     * The corner's size in pixels. It is set by hand and not read from images[0].
     */
    public static int cornerWidth = 8;
    public static int cornerHeight = 8;
    /** Frames get their corner pieces and ornament. */
    public static boolean showCorners = true;
    /**
     * Every image field is null when its file can't be read, so drawing code has to allow a null
     * image.
     */
    public static Image buttonImage = load("/ui/button.png");
    public static Image buttonPressedImage = load("/ui/button_pressed.png");
    /** Soft-key button backgrounds of the touch layout: the one under the pointer, the others. */
    public static Image softKeyFocusedImage = load("/ui/softkey_focused.png");
    public static Image softKeyImage = load("/ui/softkey.png");
    /** The busy icon. */
    public static Image icon = load("/ui/icon.png");

    /** A bundled image, or null when it can't be read. */
    public static Image load(String path) {
        try {
            // Any failure, including a missing resource, gives null, so loading this class never
            // fails on an image.
            return Image.createImage(path);
        } catch (Exception e) {
            return null;
        }
    }

    /** An image from PNG bytes (a download or a saved record), or null for null or bad data. */
    public static Image load(byte[] data) {
        try {
            // A null array throws inside the try and so also gives null.
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }
}
