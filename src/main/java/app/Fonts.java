package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import app.codec5.ScaledGraphics;

/**
 * The game font: one colour of one device font. Sizes are in game units (device pixels divided by
 * the display scale). drawString takes an alignment: 0 left, 1 right, 2 centred; y is the top.
 */
public class Fonts {
    public static Fonts main = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xffffff);
    public static Fonts secondary = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL), 0xffd200);
    /** Black text on light boxes (ID 21's speech bubble). */
    public static Fonts dark = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0);

    private Font font;
    private int color;

    public Fonts(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public int stringWidth(String text) {
        // Integer division truncates, so a 45-pixel device width at scale 2 counts as 22 game
        // units. scale must not be 0.
        return font.stringWidth(text) / ScaledGraphics.scale;
    }

    public int getHeight() {
        return font.getHeight() / ScaledGraphics.scale;
    }

    public void drawString(ScaledGraphics g, String text, int x, int y, int align) {
        // Any align other than 1 or 2 draws left-aligned.
        int anchor = align == 1 ? Graphics.RIGHT : align == 2 ? Graphics.HCENTER : Graphics.LEFT;
        g.graphics.setFont(font);
        g.graphics.setColor(color);
        // Game units are turned back into device pixels here.
        g.graphics.drawString(text, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor | Graphics.TOP);
    }

    /** Word-wraps the text into lines no wider than width; a newline starts a new line. */
    public Vector splitToList(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        // An empty text yields one empty line, and a trailing newline adds a final empty line.
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            String part = text.substring(start, end < 0 ? text.length() : end);
            String line = "";
            int i = 0;
            while (i < part.length()) {
                int space = part.indexOf(' ', i);
                String word = part.substring(i, space < 0 ? part.length() : space);
                // Consecutive spaces give empty words, so extra spaces inside a line are kept.
                String next = line.length() == 0 ? word : line + " " + word;
                // The first word of a line is never wrapped, so a word wider than width stays
                // whole on a line of its own.
                if (line.length() > 0 && stringWidth(next) > width) {
                    lines.addElement(line);
                    next = word;
                }
                line = next;
                i = space < 0 ? part.length() : space + 1;
            }
            lines.addElement(line);
            if (end < 0) {
                break;
            }
            start = end + 1;
        }
        return lines;
    }

    public String[] split(String text, int width) {
        Vector lines = splitToList(text, width);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
