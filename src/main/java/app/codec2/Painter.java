/*
 * Draws the image stored under this painter's size at a pixel position computed from grid
 * coordinates. The constructor reads the constants table, so cinitclone must have filled it first;
 * clears sets it back to null.
 */
package app.codec2;

import javax.microedition.lcdui.Image;

public class Painter {
    private int x;
    private int y;

    public int size;

    private static int constants[] = null;

    public static void cinitclone() {
    	initConstants();
    }
    
    private static boolean isNotNull(Object s) {
        return s != null;
    }

    private static boolean isZero(int s) {
        return s == 0;
    }
    
    // cell size, x offset, extra y offset, anchor passed to drawImage
    private static void initConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
    	constants[3] = 33;
    }

    public static void clears() {
    	constants = null;
    }

    public Painter(int _x, int _y){
        // Grid cell (2,1) maps to x = 2*24+12 = 60 and y = 1*24+24+3 = 51.
        x = (_x * constants[0] + constants[1]);
        y = (_y * constants[0] + constants[0] + constants[2]);
    }

    public void draw(Renderer target){

        // Skips drawing when rendering is disabled or no image is stored for the current size.
        if(isZero(RenderFlags.drawingDisabled ? 1 : 0) && isNotNull(lookupImage())) {
            target.drawImage((Image) lookupImage(), x, y, constants[3]);
        }

    }

    private Object lookupImage() {
            return ImageStore.images.get(String.valueOf(size));
    }
    
    static {
    	Static.regClass(170);
    	cinitclone();
    }
}
