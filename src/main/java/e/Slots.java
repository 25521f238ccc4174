/*
 * Holds six int slots and fills some of them by default from a static code table built at class
 * load.
 */
package e;

public class Slots {
    
    public int slotA;
    public int slotB;
    public int slotC;
    /**
     * Field initializers run before either constructor body, so codes must be non-null even when
     * the two-argument constructor is used.
     */
    public int slotD = codes[0];
    public int slotE;
    public int slotF;
    private static int[] codes;
    
    static {
        Static.regClass(141);
        cinitclone();
    }

    private static void initCodes() {
        codes = new int[1];
        
        codes[0] = (0x33 ^ 0x65) & ~(0xe5 ^ 0xb3);
    }
    
    public static void cinitclone() {
        initCodes();
    }
    
    public Slots() {
        slotB = codes[0];
        slotC = codes[0];
    }
    
    public Slots(int newSlotB, int newSlotC) {
        slotB = newSlotB;
        slotC = newSlotC;
    }
    
    public static void clears() {
        codes = null;
    }
}
