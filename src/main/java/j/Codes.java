/*
 * Tests whether a point given by codeD and codeA lies within the rectangle in Bounds, with the
 * bottom edge extended by 30. Its constants come from a static table that the static initializer
 * fills after Static.regClass; clears nulls that table and text.
 */
package j;

public class Codes {

    private static int[] __viewData;
    public static TextEntry text;
    public int codeD;
    public int codeA;
    public int codeC;
    public byte codeByte;
    public int codeInt = __viewData[0];

    // Outside the bounds the point is rejected; inside it is accepted unless a text is present whose state is not 8.
    public boolean check() {
        if (codeD < Bounds.left) {
            return __viewData[0] != 0;
        }
        if (codeD > Bounds.left + Bounds.width) {
            return __viewData[0] != 0;
        }
        if (codeA < Bounds.top) {
            return __viewData[0] != 0;
        }
        // The lower limit is top + height + 30, so with top 0 and height 100 a codeA of 130 still
        // passes.
        if (codeA > Bounds.top + Bounds.height + __viewData[1]) {
            return __viewData[0] != 0;
        }
        int result;
        if (text != null && text.state != __viewData[2]) {
            result = __viewData[0];
        } else {
            result = __viewData[3];
        }
        return (result & 1) != 0;
    }

    private static void initView() {

        __viewData = new int[4];
        __viewData[0] = 0;
        __viewData[1] = 30;
        __viewData[2] = 8;
        __viewData[3] = 1;

    }

    public static void cinitclone() {
        initView();
    }

    static {
        Static.regClass(56);
        cinitclone();
    }

    public Codes(int view1 , int view2) {
        this.codeByte = (byte) __viewData[0];
        this.codeD = view1;
        this.codeA = view2;
    }

    /**
     * After this, constructing or checking throws NullPointerException, since both read the nulled
     * table.
     */
    public static void clears() {
        text = null;
        __viewData = null;
    }

}
