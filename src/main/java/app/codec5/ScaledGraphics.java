/*
 * Wraps an LCDUI Graphics and multiplies logical coordinates and sizes by a shared static scale
 * factor before each drawing call, while the getters divide by it to give logical units back. The
 * scale factor and the arc angles are static state, set by cinitclone when the class loads and
 * emptied by clears; anchors, transforms and colors pass through unscaled.
 */
package app.codec5;

import app.codec6.Static;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ScaledGraphics {
    /**
     * Null after the no-argument constructor, so drawing calls throw NullPointerException until
     * this is assigned.
     */
    public Graphics graphics;

    // 缩放比例
    public static int scale;

    // 圆弧起止角度与默认缩放比例
    private static int[] constants;

    static {
        Static.regClass(46);
        cinitclone();
    }

    public ScaledGraphics() {
    }

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    public static void cinitclone() {
        initConstants();
        // The default is 1, so logical units equal device pixels until scale is changed.
        scale = constants[2];
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 360;
        constants[2] = 1;
    }

    /**
     * Afterwards getters divide by zero and drawArc dereferences null, so cinitclone must run
     * again before further use.
     */
    public static void clears() {
        scale = 0;
        constants = null;
    }

    public void setColor(int i) {
        this.graphics.setColor(i);
    }

    public void fillRect(int i, int i2, int i3, int i4) {
        this.graphics.fillRect(i * scale, i2 * scale, i3 * scale, i4 * scale);
    }

    public void drawRect(int i, int i2, int i3, int i4) {
        this.graphics.drawRect(i * scale, i2 * scale, i3 * scale, i4 * scale);
    }

    public void drawRegion(Image image, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The transform (i5) and anchor (i8) are not scaled; at scale 2 a source x of 10 becomes
        // 20.
        this.graphics.drawRegion(image, i * scale, i2 * scale, i3 * scale, i4 * scale, i5, i6 * scale, i7 * scale, i8);
    }

    public void drawImage(Image image, int i, int i2, int i3) {
        this.graphics.drawImage(image, i * scale, i2 * scale, i3);
    }

    public void drawLine(int i, int i2, int i3, int i4) {
        this.graphics.drawLine(i * scale, i2 * scale, i3 * scale, i4 * scale);
    }

    public void drawRoundRect(int i, int i2, int i3, int i4, int i5, int i6) {
        this.graphics.drawRoundRect(i * scale, i2 * scale, i3 * scale, i4 * scale, i5 * scale, i6 * scale);
    }

    public void fillRoundRect(int i, int i2, int i3, int i4, int i5, int i6) {
        Graphics graphics = this.graphics;
        int i7 = scale;
        graphics.fillRoundRect(i * i7, i2 * i7, i3 * i7, i4 * i7, i5 * i7, i6 * i7);
    }

    public void translate(int i, int i2) {
        this.graphics.translate(i * scale, i2 * scale);
    }

    public void setClip(int i, int i2, int i3, int i4) {
        this.graphics.setClip(i * scale, i2 * scale, i3 * scale, i4 * scale);
    }

    public int getTranslateY() {
        // Integer division truncates, so a device translation of 5 at scale 2 reads back as 2.
        return this.graphics.getTranslateY() / scale;
    }

    public int getTranslateX() {
        return this.graphics.getTranslateX() / scale;
    }

    public void drawArc(int i, int i2, int i3, int i4) {
        Graphics graphics = this.graphics;
        int i5 = scale;
        // Always a full outline, from 0 through 360 degrees.
        graphics.drawArc(i * i5, i2 * i5, i3 * i5, i4 * i5, constants[0], constants[1]);
    }

    public static int getImageWidth(Image image) {
        // At scale 2 a 50-pixel-wide image reports 25.
        return image.getWidth() / scale;
    }

    public static int getImageHeight(Image image) {
        return image.getHeight() / scale;
    }

}
