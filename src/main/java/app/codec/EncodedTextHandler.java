/*
 * Shows an actor's message as a rounded speech bubble. When the message has several
 * newline-separated parts, a timed task shows them one after another. createChild builds a bubble,
 * wraps its text and binds it to the actor through speechBubble. finish runs once per update to
 * follow the actor and count down, and it takes the bubble off both lists once it has expired or
 * been replaced. appendPart draws the bubble. Every size and timing value comes from the shared
 * constants24 table, which the static initializer fills before any instance exists.
 */
package app.codec;

public class EncodedTextHandler extends BaseCodec implements Encodable {
    private String[] textParts;
    private String[] textValues;
    private int posY;
    public TimedTask pageTask;
    private Actor owner;
    private int pageIndex;
    /**
     * Reads the table in a field initializer, so initConstants must already have run, which the
     * static block guarantees.
     */
    private int width = EncodedTextHandler.constants24[0];
    private int riseOffset;
    private int posX;
    private int heightOffset;
    private int remainingTicks;
    private static int[] constants24;
    // Bubble that is currently paging through a multi-part message
    public static EncodedTextHandler pagedHandler;

    static {
        Static.regClass(21);
        cinitclone();
    }

    private static boolean isGreater(int value1, int value2) {
        return value1 > value2;
    }

    /**
     * Splitting on newlines decides the mode: one part gives a plain bubble, several parts start
     * paging. The task id passed here is the same slot that setValue checks for.
     */
    public static void encodeInto(String originalText, Actor targetActor) {
        String[] splitParts;
        if (isEqual((splitParts = TextUtil.split(originalText, "\n", constants24[1])).length, constants24[2])) {
            createChild(splitParts[constants24[1]], constants24[3], targetActor);
        } else {
            pagedHandler = createChild(splitParts[constants24[1]], constants24[3], targetActor);
            pagedHandler.pageIndex = constants24[1];
            pagedHandler.textParts = splitParts;
            // The task points at the handler of the first page, but setValue always reads the
            // static pagedHandler, so later pages reuse this one task.
            pagedHandler.pageTask = new TimedTask(Scheduler.main, pagedHandler, constants24[4], null);
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int value1, int value2) {
        return value1 == value2;
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    @Override
    public void finish() {
        // With an owner, the bubble follows the actor each tick and sits above the actor's height
        // plus a margin.
        if (isNotNull(this.owner)) {
            this.posX = this.owner.x;
            this.posY = this.owner.y;
            this.heightOffset = this.owner.height + constants24[5];
        }
        if (isPositive(this.remainingTicks)) {
            this.remainingTicks -= constants24[2];
        }
        // riseOffset falls by one step per tick down to its floor, so the drawn y values shrink
        // over time.
        if (isGreater(this.riseOffset, constants24[2])) {
            this.riseOffset -= constants24[2];
        }
        // Removes the bubble when the owner now holds another bubble, holds none, or the tick
        // count has run out. Without an owner, only the tick count applies.
        if (isNotNull(this.owner) && isNotNull(this.owner.speechBubble) && !isSame(this.owner.speechBubble, this) || isNotNull(this.owner) && !isNotNull(this.owner.speechBubble) || isZero(this.remainingTicks)) {
            BaseCodec.renderList.removeElement(this);
            BaseCodec.updateList.removeElement(this);
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isAtLeast(int value1, int value2) {
        return value1 >= value2;
    }

    @Override
    public void appendPart(GraphicsContext graphics) {
        int x = this.posX;
        int y = this.posY;
        graphics.setColor(constants24[9]);
        // The box grows upward with the number of wrapped lines, so its top is placed above the
        // owner by one row height per line.
        graphics.fillRoundRect(x - this.width / constants24[10] - constants24[2],
                y - this.heightOffset - constants24[11] + this.riseOffset - this.textValues.length * constants24[12] - constants24[5],
                this.width + constants24[10],
                (this.textValues.length + constants24[2]) * constants24[12] + constants24[2], constants24[12], constants24[12]);
        graphics.setColor(constants24[1]);
        graphics.drawRoundRect(x - this.width / constants24[10] - constants24[2],
                y - this.heightOffset - constants24[11] + this.riseOffset - this.textValues.length * constants24[12] - constants24[5],
                this.width + constants24[2],
                (this.textValues.length + constants24[2]) * constants24[12], constants24[12], constants24[12]);
        Sprites.drawFrame(graphics, constants24[13], x - constants24[14],
                y - this.heightOffset - constants24[11] + this.riseOffset + constants24[10], constants24[1], constants24[15]);
        int lineIndex = constants24[1];
        // Each wrapped line gets its own row, counted from the top of the box.
        while (isLess(lineIndex, this.textValues.length)) {
            Fonts.textFont.drawString(graphics, this.textValues[lineIndex], x,
                    y - this.heightOffset - constants24[11] + this.riseOffset + lineIndex * constants24[12]
                            - this.textValues.length * constants24[12] - constants24[16], constants24[10]);
            lineIndex++;
        }
    }

    private static boolean isLess(int value1, int value2) {
        return value1 < value2;
    }

    public static EncodedTextHandler createChild(String inputString, int duration, Actor parentActor) {
        EncodedTextHandler childHandler = new EncodedTextHandler();
        // Short inputs get a narrower box, but the screen-width check below overrides either
        // width.
        if (isLess(inputString.length(), constants24[5])) {
            childHandler.width = constants24[6];
        }
        if (isEqual(Screen.width, constants24[7])) {
            childHandler.width = constants24[7];
        }
        childHandler.textValues = Fonts.wrapFont.wrapText(inputString, childHandler.width - constants24[5]);
        childHandler.remainingTicks = duration;
        childHandler.owner = parentActor;
        childHandler.posX = parentActor.x;
        childHandler.posY = parentActor.y;
        // Replacing the actor's bubble makes any earlier bubble's finish remove itself on its next
        // tick.
        parentActor.speechBubble = childHandler;
        childHandler.riseOffset = constants24[8];
        // Only the update list is added to here.
        BaseCodec.updateList.addElement(childHandler);
        return childHandler;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public void setValue(int index, Object value) {
        // Acts on the static pagedHandler and not on this. With N parts and pageIndex at N-1,
        // nextPage becomes N, which ends the sequence.
        if (isEqual(index, constants24[4])) {
            int nextPage = pagedHandler.pageIndex;
            nextPage++;
            if (isAtLeast(nextPage, pagedHandler.textParts.length)) {
                // Clearing speechBubble lets finish remove the last bubble on its next tick.
                pagedHandler.owner.speechBubble = null;
                pagedHandler = null;
                return;
            }
            // The next page takes over the current remainingTicks, which may already have counted
            // down, not the original duration.
            EncodedTextHandler nextHandler = createChild(pagedHandler.textParts[nextPage], pagedHandler.remainingTicks, pagedHandler.owner);
            nextHandler.pageIndex = nextPage;
            nextHandler.textParts = pagedHandler.textParts;
            nextHandler.pageTask = pagedHandler.pageTask;
            pagedHandler = nextHandler;
        }
    }

    private static void initConstants() {
        // Builds the table once at class load, and clears discards it. After clears, cinitclone
        // must run before any other member is used.
        constants24 = new int[17];
        constants24[0] = 115 + 111 - 217 + 223 ^ 60 + 130 - 154 + 104;
        constants24[1] = (177 + 11 - -12 + 21 ^ 96 + 78 - 115 + 84) & (0xc7 ^ 0x85 ^ (0xb0 ^ 0xa0) ^ -" ".length());
        constants24[2] = " ".length();
        constants24[3] = -(~0xbe1 & 0x5ff3) & (~2 & 0x57fb);
        constants24[4] = -(~0x3136 & 0x71be) & (~0x2028 & 0x7fef);
        constants24[5] = 0x5a ^ 0x50;
        constants24[6] = 0x84 ^ 0xc4;
        constants24[7] = 19 + 116 - 115 + 108;
        constants24[8] = 0x1a ^ 0x11 ^ (0xac ^ 0xa0);
        constants24[9] = -" ".length() & (~0 & 0xffffff);
        constants24[10] = "  ".length();
        constants24[11] = 1 ^ 0x49 ^ (0xeb ^ 0xac);
        constants24[12] = 62 + 38 - -29 + 78 ^ 8 + 99 - -43 + 45;
        constants24[13] = ~0xc50 & 0xffd;
        constants24[14] = "   ".length();
        constants24[15] = 138 + 147 - 137 + 10 ^ 90 + 98 - 117 + 72;
        constants24[16] = 0x7f ^ 0x7b;
    }

    public static void clears() {
        pagedHandler = null;
        constants24 = null;
    }
}
