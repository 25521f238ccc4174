/*
 * Plain data holder with a counter and two byte fields; loading the class registers it under 119.
 */
package app.codec3;

public class Config {

    public int counter;
    public byte secondByte;
    public byte firstByte;

    static {
        Static.regClass(119);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}

}
