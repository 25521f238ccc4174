/*
 * Draws an image from ImageCache at a fixed position. The constructor turns its two arguments into
 * xPos and yPos through the static constants table, which the static initializer fills via
 * cinitclone and clears sets to null. Constructing or drawing after clears fails until cinitclone
 * runs again.
 */
import javax.microedition.lcdui.Image;

public class SpriteRenderer {

    private int xPos;
    private int yPos;
    /**
     * Index 0 scales both axes, 1 and 2 offset x and y, and 3 is the last drawImage argument.
     */
    private static int[] constants;
    /**
     * Turned into a key with String.valueOf, so offset 7 looks up "7".
     */
    public int offset;

    static {
        Static.regClass(170);
        cinitclone();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    // Fetches the cached image stored under this renderer's offset.
    private Object lookup() {
        Object candidate;
        Object result;
        // A missing key gives null, so draw skips drawing.
        if (isNotNull(candidate = ImageCache.images.get(String.valueOf(offset)))) {
            result = candidate;
            "".length();
            if ((0x4a ^ 0x4e) < " ".length()) {
                return null;
            }
            return result;
        }
        result = null;
        return result;
    }

    public SpriteRenderer(final int n, final int n2) {
        xPos = n * SpriteRenderer.constants[0] + SpriteRenderer.constants[1];
        // y adds constants[0] once more than x does; with n2 = 0, yPos is constants[0] + 3.
        yPos = n2 * SpriteRenderer.constants[0] + SpriteRenderer.constants[0] + SpriteRenderer.constants[2];
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        SpriteRenderer.constants = null;
    }

    private static void initConstants() {
        SpriteRenderer.constants = new int[4];
        SpriteRenderer.constants[0] = 0x82 ^ 0x9A;
        SpriteRenderer.constants[1] = 146 + 87 - 68 + 14 ^ 165 + 172 - 260 + 114;
        SpriteRenderer.constants[2] = "   ".length();
        SpriteRenderer.constants[3] = 0x1F ^ 0x3E;
    }

    public void draw(final DrawContext target) {
        // Draws only when RenderState.suppressed is false and an image is cached.
        if (isZero(RenderState.suppressed ? 1 : 0) && isNotNull(lookup())) {
            target.drawImage((Image) lookup(), xPos, yPos, SpriteRenderer.constants[3]);
        }
    }
}
