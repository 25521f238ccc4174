/*
 * Holds one codec configuration record. The constructor stores kind, items, codes and flags as
 * given, and splits the title and subtitle through Texts.primary and Texts.secondary, passing both
 * the same static value set when the class loads.
 */
package app.codec;

public class CodecConfig {
    public String[] items;
    public String[] subtitle;
    public short flags;
    public int kind;
    public String[] title;
    public short[] codes;

    static {
        Static.regClass(7);
        initStatics();
    }

    private static int[] constants;

    public static void initStatics() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // Evaluates to 155. The constructor reads this slot, so building an instance after
        // clears() throws a NullPointerException.
        constants[0] = 14 + 77 - 24 + 88;
    }

    public static void clears() {
        constants = null;
    }

    public CodecConfig(byte kind, String title, String subtitle, String[] items, short[] codes, short flags) {
        this.kind = kind;
        this.title = Texts.primary.split(title, constants[0]);
      this.subtitle = Texts.secondary.split(subtitle, constants[0]);
      this.items = items;
      this.codes = codes;
      this.flags = flags;
    }
}
