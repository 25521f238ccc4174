/*
 * Lazily builds and caches display text by passing the lookup's template, the marker "#" and this
 * holder's value to TextDecoder.decode; for lookup kinds 62, 64 and 70 the value is divided by
 * 1000 first. The static offsets table must be filled before getText runs.
 */
package app.codec7;

public class EncodedTextHolder {
    private static int[] offsets;
    static {
        Static.regClass(15);
        cinitclone();
    }
    private String cachedText;
    public int textLength;
    public TextLookup lookup;
    private static boolean isNull(Object object) {
        return object == null;
    }


    public static void cinitclone() {
        initOffsets();
    }


    public String getText() {
        if (isNull(cachedText)) {
            // Example: kind 62 with textLength 1500 passes "1.5", while other kinds pass "1500".
            if (notEqual(lookup.textLength, offsets[0])
                    && notEqual(lookup.textLength, offsets[1])
                    && notEqual(lookup.textLength, offsets[2])) {
                cachedText = TextDecoder.decode(lookup.template, "#", String.valueOf(textLength));
            } else {
                // for these kinds the value is shown divided by 1000
                float seconds = textLength / 1000.0f;
                cachedText = TextDecoder.decode(lookup.template, "#", String.valueOf(seconds));
            }
        }
        return cachedText;
    }


    private static void initOffsets() {
        offsets = new int[3];
        offsets[0] = 62;
        offsets[1] = 64;
        offsets[2] = 70;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    public static void clears() {
        offsets = null;
    }
}
