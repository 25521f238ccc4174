package codec;

public class BlockCodec {
    private static int[] constants26;

    public void mix(DrawContext other) {
        other.moveBy(x, y, width, height - constants26[1]);
        // undo the current offset, then apply the scroll position
        other.scaleBy(-other.getWidth(), -other.getHeight());
        other.scaleBy(-scrollX, -scrollY);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Every scroll and size field gets the same constants26 entry, so the view restarts from one
     * common state.
     */
    public void clear() {
        startX = constants26[2];
        startY = constants26[2];
        scrollX = constants26[2];
        scrollY = constants26[2];
        lastX = constants26[2];
        lastY = constants26[2];
        speedX = constants26[2];
        speedY = constants26[2];
        maxScrollX = constants26[2];
        maxScrollY = constants26[2];
        width = constants26[2];
        height = constants26[2];
    }

    /**
     * Stores the view geometry and computes the scroll limit along one axis only; the other axis's
     * limit keeps its earlier value unless the checks below reset it.
     */
    public void load(int itemCount,
            int itemSize, int x, int y, int width, int height, boolean vertical, int option) {
        this.x = x;
        this.y = y;
        this.itemSize = itemSize;
        this.width = width;
        this.height = height;
        this.vertical = vertical;
        this.option = option;
        // the scroll limit is the content length minus the visible size
        if (nonZero(vertical ? 1 : 0)) {
            // For example, 10 items of size 20 in a height of 150 give a limit of 200 - 150 = 50.
            maxScrollY = itemCount
                    * itemSize - height;
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        } else {
            maxScrollX = itemCount
                    * itemSize - width;
        }
        if (isSet(maxScrollY)) {
            maxScrollY = constants26[2];
        }
        if (isSet(maxScrollX)) {
            maxScrollX = constants26[2];
        }
    }
}
