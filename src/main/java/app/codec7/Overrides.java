package app.codec7;

/** Options that replace the values of every skill (ID 97). */
public class Overrides {
    /**
     * Not saved: every flag starts false and every value starts at 0 when the class loads.
     */
    public static boolean overridePower;
    public static int power;
    public static boolean overrideCost;
    public static int cost;
    public static boolean overrideRange;
    public static int range;
}
