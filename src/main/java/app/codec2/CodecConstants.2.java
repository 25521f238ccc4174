/*
 * Holds thirteen public, mutable int fields that start at zero; the static initializer runs once
 * at class load, passing 146 to Static.regClass before calling the empty cinitclone.
 */
package app.codec2;

public class CodecConstants {
   public int constant1;
   public int constant2;
   public int constant3;
   public int constant4;
   public int constant5;
   public int constant6;
   public int constant7;
   public int constant8;
   public int constant9;
   public int constant10;
   public int constant11;
   public int constant12;
   public int constant13;

	static {
		Static.regClass(146);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
