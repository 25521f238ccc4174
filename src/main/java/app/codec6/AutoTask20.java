/*
 * Sets up a task variant whose accept test passes a task's id and the first code-table entry to
 * bitsMatch. cinitclone fills shared static step and item tables, and clears releases them. accept
 * works only between a cinitclone call and the next clears call, because codeTable is null outside
 * that window.
 */
package app.codec6;

public class AutoTask20 extends BaseTask
{
    /**
     * Shared by all instances; index 0 holds the value that accept tests against.
     */
    private static int[] codeTable;

    @Override
    public String toString()
    {
        return "Auto Nhiệm Vụ 20";
    }

    @Override
    public boolean accept(final Task task)
    {
        // Once initialized, codeTable[0] is 20; if the table is null, this throws
        // NullPointerException.
        final boolean acceptKN = bitsMatch(task.taskId, codeTable[0]);
        return acceptKN;
    }

    public static void cinitclone()
    {
        // Fills codeTable before the step tables so accept has its table.
        initCodeTable();
        // Seven-entry lookup tables; entry 0 is the empty slot, the rest come in pairs
        primaryStepIds = new int[] { 0, 1, 1, 72, 72, 27, 27 };
        secondaryStepIds = new int[] { 0, 9, 9, 10, 10, 11, 11 };
        stepFlags = new int[] { 0, 0, 1, 0, 1, 0, 1 };
        stepTargetIds = new int[] { 0, 94, 114, 99, 109, 105, 119 };
        // The item tables use -1 in slot 0, where the step tables use 0.
        firstItemIds = new int[] { -1, 40, 49, 58, 67, 76, 85 };
        secondItemIds = new int[] { -1, 41, 50, 59, 68, 77, 86 };
        thirdItemIds = new int[] { -1, 42, 51, 60, 69, 78, 87 };
    }

    public static void clears()
    {
        // After this, cinitclone must run again before accept is called.
        primaryStepIds = null;
        secondItemIds = null;
        firstItemIds = null;
        thirdItemIds = null;
        codeTable = null;
        secondaryStepIds = null;
        stepTargetIds = null;
        stepFlags = null;
    }

    private static void initCodeTable()
    {
        // Also holds the step target ids 94 through 119 and the item ids assigned in cinitclone.
        codeTable = new int[] {
                20, 1, 0, 9, 28, -1, -2, 5, 22, 27,
                4, 10, 16, 17, 23, 6, 2, 46, 7, 13,
                15, 3, 194, 94, 114, 99, 109, 105, 119, 174,
                124, 125, 8, 18, 26, 56, 73, 300, 50, 29,
                212, 30, 40, 213, 63, 47, 24, 72, 11, 49,
                58, 67, 76, 85, 41, 59, 68, 77, 86, 42,
                51, 60, 69, 78, 87 };
    }

    private static boolean isNonNegative(final int value)
    {
        return value >= 0;
    }

    private static boolean isNotNull(final Object value)
    {
        return value != null;
    }

    private static int compareLongs(final long left, final long right)
    {
        // Compares instead of subtracting, so no overflow occurs; for example, compareLongs(3, 7)
        // gives -1.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isLess(final int left, final int right)
    {
        return left < right;
    }

    private static boolean isGreater(final int left, final int right)
    {
        return left > right;
    }

    private static boolean isNegative(final int value)
    {
        return value < 0;
    }

    private static boolean isEqual(final int left, final int right)
    {
        return left == right;
    }
}
