/*
 * Holds integer tables shared by all instances, plus one per-instance offset stored at
 * construction; the tables are static, so the class-load initializer prepares them once for the
 * whole program.
 */
package app.io2;

public class CodeTable
        extends TableBase {

    private static int[] tableA;
    private static int[] tableB;
    private static int[] tableC;


    private static int[] tableD;
    private static int[] tableE;
    private static int[] tableF;
    private static int[] offsets;
    private int offset;
    private static int[] tableG;


    public CodeTable(int value) {
        super();
        // The base class initializes before the offset is assigned.
        super.initialize();
        this.offset = value;
    }


    /**
     * Private predicates wrapping single comparison operators on ints or a null check.
     */
    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }
    private static boolean isLessOrEqual(int a, int b) { return a <= b; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isPositive(int a) { return a > 0; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean notEqual(int a, int b) { return a != b; }
    private static boolean isNull(Object a) { return a == null; }




    static {
        // Registration runs before cinitclone, once, when the class is first initialized.
        Static.regClass(85);
        cinitclone();
    }

}
