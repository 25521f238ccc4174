package app.codec3;

public class Limits {

    static {
        Static.regClass(57);
        initStatics();
    }

    /**
     * Init all static fields
     */
    public static void initStatics(){
        //YES IK THIS IS USELESS
    }

    public int alpha, beta, gamma;

    public int delta;

    /**
     * Empty, because Limits holds only instance fields and no statics to reset.
     */
    public static void clearStatics(){

    }
}
