/*
 * Draws speech bubbles tied to a Context owner. create wraps the message, makes the bubble the
 * owner's root and registers it. release, run per tick, copies the owner's position, counts down
 * lifetime and a rising offset, and unregisters the bubble once the owner's root is another object
 * or null, or lifetime reaches zero. handle paints a box, a sprite and the wrapped lines. For
 * multi-line text, show keeps the chain in the static current and an Alarm drives render, whose
 * new bubble takes the owner's root and so retires the old one on its next release.
 */
package j;

public class TextBuffer extends AbstractSource implements Listener {
    /**
     * All lines of a multi-line message, shared by every bubble in the chain.
     */
    private String[] names;
    /**
     * Lines of this bubble's own text after wrapping to lengthA minus constants24[5].
     */
    private String[] values;
    private int count;
    public Alarm text;
    private Context context;
    /**
     * Index in names of the line this bubble shows.
     */
    private int offset;
    /**
     * Box width; create may replace the default of 100.
     */
    private int lengthA = constants24[0];
    /**
     * Extra vertical offset that starts at 7 and drops by one per release down to 1, so the bubble
     * rises six steps after it appears.
     */
    private int cursor;
    private int limit;
    /**
     * Remaining lifetime in release calls; at zero the bubble is removed.
     */
    private int capacity;
    private int used;
    /**
     * Bubble of the multi-line message now being stepped by render.
     */
    public static TextBuffer current;

    // Follows the owner, counts down the lifetime and drops the bubble once it expires or is replaced.
    @Override
    public void release() {
        if (notNull(context)) {
            limit = context.x;
            count = context.y;
            used = context.height + constants24[5];
        }
        if (positive(capacity)) {
            --capacity;
        }
        // The floor of 1 stops the rise: starting from 7 this is reached after six calls.
        if (greater(cursor, constants24[2])) {
            --cursor;
        }
        // A null context only removes the bubble once capacity is zero.
        if (notNull(context) && notNull(context.root) && !same(context.root, this) || notNull(context) && !notNull(context.root) || isZero(capacity)) {
            AbstractSource.overlays.removeElement(this);
            AbstractSource.instances.removeElement(this);
        }
    }

    public static void show(String message, Context owner) {
        // With no newline, split gives one part and the bubble is created without a chain or
        // alarm.
        String[] tests = TextUtil.split(message, "\n", constants24[1]);
        if (equal(tests.length, constants24[2])) {
            create(tests[constants24[1]], constants24[3], owner);
        } else {
            current = create(tests[constants24[1]], constants24[3], owner);
            current.offset = constants24[1];
            current.names = tests;
            // Event 8000 from this alarm is what render waits for, and current is the listener it
            // calls.
            current.text = new Alarm(Engine.clock, current, constants24[4], null);
        }
    }

    // Shows the next line of a multi-line message when the alarm event arrives.
    @Override
    public void render(int event, Object data) {
        if (equal(event, constants24[4])) {
            // Reads the static current, not this, so only one chain can advance at a time.
            int abc = current.offset;
            if (atLeast(++abc, current.names.length)) {
                // Clearing the owner's root makes the last bubble remove itself on its next
                // release.
                current.context.root = null;
                current = null;
                return;
            }
            // The next bubble inherits the remaining lifetime, not a fresh 1000, and create makes
            // it the owner's root, retiring the previous bubble.
            TextBuffer next = create(current.names[abc], current.capacity, current.context);
            next.offset = abc;
            next.names = current.names;
            next.text = current.text;
            current = next;
        }
    }

    @Override
    public void handle(Painter object) {
        int mult = limit;
        int cursor1 = count;
        object.setColor(constants24[9]);
        // Box is centred on limit; its height grows by 12 per line, so two lines give (2 + 1) * 12
        // + 1 = 37.
        object.fillRoundRect(mult - lengthA / constants24[10] - constants24[2], cursor1 - used - constants24[11] + cursor - values.length * constants24[12] - constants24[5], lengthA + constants24[10], (values.length + constants24[2]) * constants24[12] + constants24[2], constants24[12], constants24[12]);
        object.setColor(constants24[1]);
        object.drawRoundRect(mult - lengthA / constants24[10] - constants24[2], cursor1 - used - constants24[11] + cursor - values.length * constants24[12] - constants24[5], lengthA + constants24[2], (values.length + constants24[2]) * constants24[12], constants24[12], constants24[12]);
        Sprites.draw(object, constants24[13], mult - constants24[14], cursor1 - used - constants24[11] + cursor + constants24[10], constants24[1], constants24[15]);
        int mult1 = constants24[1];
        while (less(mult1, values.length)) {
            // Each line sits (mult1 - lines) * 12 above the base, so with two lines they are drawn
            // 24 and 12 up, stacking the text above the owner.
            Fonts.writer.drawString(object, values[mult1], mult, cursor1 - used - constants24[11] + cursor + mult1 * constants24[12] - values.length * constants24[12] - constants24[16], constants24[10]);
            mult1++;
        }
    }

    public static TextBuffer create(String message, int lifetime, Context owner) {
        TextBuffer object = new TextBuffer();
        if (less(message.length(), constants24[5])) {
            object.lengthA = constants24[6];
        }
        // This check runs after the short-message width, so in this mode the width is always 128.
        if (equal(Config.mode, constants24[7])) {
            object.lengthA = constants24[7];
        }
        object.values = Fonts.wrapper.wrap(message, object.lengthA - constants24[5]);
        object.capacity = lifetime;
        object.context = owner;
        object.limit = owner.x;
        object.count = owner.y;
        owner.root = object;
        object.cursor = constants24[8];
        // Added only to instances, yet release removes it from overlays as well.
        AbstractSource.instances.addElement(object);
        return object;
    }

    private static boolean greater(int a, int b) {
        return a > b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean same(Object a, Object b) {
        return a == b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean positive(int a) {
        return a > 0;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean less(int a, int b) {
        return a < b;
    }

    private static boolean notNull(Object a) {
        return a != null;
    }

    public static void clears() {
        // Every other method reads constants24, so cinitclone must run again before the class is
        // used after this.
        constants24 = null;
        current = null;
    }

    static {
        // Registers this class under id 21, then fills the constant table before any instance
        // exists.
        Static.regClass(21);
        cinitclone();
    }

    private static int[] constants24;

    public static void cinitclone() {
        init();
    }

    private static void init() {
        constants24 = new int[17];
        constants24[0] = 100;
        constants24[1] = 0;
        constants24[2] = 1;
        constants24[3] = 1000;
        constants24[4] = 8000;
        constants24[5] = 90 ^ 80;
        constants24[6] = 132 ^ 196;
        constants24[7] = 128;
        constants24[8] = 7;
        constants24[9] = 16777215;
        constants24[10] = 2;
        constants24[11] = 15;
        constants24[12] = 12;
        constants24[13] = 941;
        constants24[14] = 3;
        constants24[15] = 17;
        constants24[16] = 127 ^ 123;
    }
}
