package app.io2;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Emulator;
import app.codec5.ScaledGraphics;

public class ImageTilerTest {

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    static int pixel(Image img, int x, int y) {
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        // The mask drops alpha, so only RGB is compared.
        return rgb[0] & 0xffffff;
    }

    /** Row i is the i-th tileHeight band of the image; a row past the end draws nothing. */
    @Test
    public void drawTileDrawsTheRowsBandAndNothingForARowOutside() {
        Image sheet = Image.createImage(4, 8);
        Graphics sg = sheet.getGraphics();
        sg.setColor(0xff0000);
        sg.fillRect(0, 0, 4, 4);
        sg.setColor(0x00ff00);
        sg.fillRect(0, 4, 4, 4);
        // 4x4 tiles cut the 4x8 sheet into row 0 (red) and row 1 (green).
        ImageTiler tiler = new ImageTiler(sheet, 4, 4);
        Image target = Image.createImage(4, 4);
        ScaledGraphics g = new ScaledGraphics(target.getGraphics());
        tiler.drawTile(1, 0, 0, 0, Graphics.TOP | Graphics.LEFT, g);
        assertEquals(0x00ff00, pixel(target, 1, 1));
        // Row 2 lies past the end and draws nothing, so the green from row 1 stays.
        tiler.drawTile(2, 0, 0, 0, Graphics.TOP | Graphics.LEFT, g);
        assertEquals(0x00ff00, pixel(target, 1, 1));
    }
}
