package codec;

public class ShortQuad {
    
    public short alpha;
    public short beta;
    public short gamma;
    public short delta;
    
    // Register this class with the runtime, then run the clone initializer.
    static {
        Static.regClass(35);
        cinitclone();
    }

    /**
     * Arguments do not map to fields in declaration order: t sets gamma, s beta, r delta, q alpha,
     * so ShortQuad(1,2,3,4) gives alpha 4, beta 2, gamma 1, delta 3.
     */
    public ShortQuad(final short t, final short s, final short r,
                     final short q) {
        this.gamma = t;
        this.beta = s;
        this.delta = r;
        this.alpha = q;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
}
