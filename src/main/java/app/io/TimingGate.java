/*
 * Times a short on-screen effect that runs from the start time in elapsed for limit milliseconds,
 * reading its constants from a static table built when the class loads. process draws the item
 * through Sprites, then, while the limit has not been reached, applies one or two styles and
 * shrinks the item's box from the top as time passes. Once the limit passes, it clears flag. The
 * three getters return a Settings value instead of the instance field when the matching override
 * is on.
 */
package app.io;

public class TimingGate {

    private static int[] table;
    public long elapsed;
    public int mode;
    public int limit;
    public int total;
    public int offset;
    public Item[] items;
    public int firstValue;
    public int secondValue;
    public short shortValue;
    public boolean flag = table[0] != 0;
    public int thirdValue;
    public Handle handle;

    /**
     * Returns true while the age is still below limit and false once it reaches it, since table[7]
     * is 1 and table[0] is 0.
     */
    public boolean isExpired() {
        return compareLong(System.currentTimeMillis() - elapsed, limit) < 0 ? (table[7] & 1) != 0 : (table[0] & 1) != 0;
    }

    public void process(final int negate,
                        final int dropOffset,
                        final Surface item) {
        
        Sprites.draw(item, this.handle.id, negate, dropOffset, table[0], Config.style); long age;
        
        if(compareLongAlt((age = System.currentTimeMillis() - this.elapsed), this.limit) < 0) {
           

            item.apply(table[1]);

            // switch to the second colour on part of every tick cycle while flagged
            if(isNonZero(this.flag ? 1 : 0) && isGreater(Clock.ticks % table[2], table[3])) {
                item.apply(table[4]);
            }

            // Grows from 0 toward 18 over the limit. For example, age 500 with limit 1000 gives 9.
            final int inset = (int)(age * 18L / (long)this.limit);
            // Keeps the bottom edge at dropOffset + 9 while the top moves down. For example, inset
            // 9 gives a top of dropOffset and a height of 9.
            item.move(negate - table[5], dropOffset - table[5] + inset, table[6], table[6] - inset);
        } else {
            // Resets the blink request after the effect ends.
            this.flag = table[0] != 0;
        }
    }

    public int getFirstValue() {

        // A set Settings override takes precedence over this instance's own value.
        if (isNonZero(Settings.overrideFirst ? 1 : 0)) return Settings.firstValue;
        return firstValue;
    }

    public int getSecondValue() {

        if (isNonZero(Settings.overrideSecond ? 1 : 0)) return Settings.secondValue;
        return secondValue;
    }

    public int getThirdValue() {

        if (isNonZero(Settings.overrideThird ? 1 : 0)) return Settings.thirdValue;
        return thirdValue;
    }

    static {
        Static.regClass(97);
        // The table must exist before any instance is created, because flag's initializer reads
        // table[0].
        cinitclone();
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isGreater(final int a,
                                     final int b) {
        return a > b;
    }

    private static int compareLong(final long a, final long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    private static int compareLongAlt(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static void initTable() {
        // Holds eight slots, indices 0 to 7.
        table = new int[7 + 1];
        table[0] = 0;
        table[1] = ~0x4c4c & 0x337f7f;
        table[2] = 6;
        table[3] = 2;
        table[4] = -(~0x4809 & 0x79bb) & (~0xa02 & 0x447ff7);
        table[5] = 9;
        table[6] = 18;
        table[7] = 1;
    }

    public static void cinitclone() {
        initTable();
    }

    /**
     * After this runs, cinitclone must be called again before any instance is created or any
     * method that reads the table is used.
     */
    public static void clears() {
        table = null;
    }
}
