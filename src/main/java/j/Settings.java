/*
 * Stores alpha and beta, copies beta into gamma, and sets count to 3 and flag to false from a
 * static table filled at class initialization.
 */
package j;

public class Settings {
    private static int[] __viewData;
    public boolean flag;
    public int alpha;
    public int beta;
    public int gamma;
    public int count = __viewData[0];

    public Settings(int view1, int view2) {
        this.alpha = view1;
        this.beta = view2;
        this.gamma = view2;
        this.flag = __viewData[1] != 0;

    }

    private static void initView() {

        __viewData = new int[2];
        __viewData[0] = 3;
        __viewData[1] = 0;

    }

    public static void cinitclone() {
        initView();
    }

    static {
        Static.regClass(151);
        cinitclone();
    }
    /**
     * Any later construction throws NullPointerException, because count's initializer reads the
     * table.
     */
    public static void clears()
    {__viewData= null;}
}
