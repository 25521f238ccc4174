/*
 * Holds a width, height and depth narrowed to shorts, plus two byte flags; flagB starts from a
 * constant table filled when the class loads.
 */
package app.io;

public class Dimensions {
	
	public short depth;
	public short width;
	public short height;

	public byte flagB = (byte) Dimensions.constants[0];
	public byte flagA;
	
	public Dimensions(int width, int height, int depth) {
		// Casting keeps the low 16 bits, so 70000 becomes 4464.
		this.depth = (short) depth;
		this.width = (short) width;
		this.height = (short) height;
	}
	
	static {
		Static.regClass(47);
		cinitclone();
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static int[] constants;
	
	public static void clears() {
		constants = null;
	}
	
	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}
}
