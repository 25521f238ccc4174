/*
 * Plain record of images, byte tables and short tables; static setup computes one constant that
 * each constructor copies into marker, and clears drops that constant.
 */
package app.io2;

import javax.microedition.lcdui.Image;

public class ImageHolder
{
	public String label;
	public Image[] images;
	public byte[] buffer;
	public byte[][] tables;
	public ShortTables[] shortTables;
	public int count;
	public byte marker;
	public byte extra;
	public byte tag;
	public byte flag;
	public Node[] nodes;
	public short shortValue;
	private static int[] constants;
	
	static {
		Static.regClass(77);
		cinitclone();
	}
	
	public ImageHolder()
	{
		super();
		this.marker = (byte)ImageHolder.constants[0];
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	/**
	 * The left side reduces to 0x2a, and the right side is 0x2a XOR -1, its complement, so the
	 * stored constant is 0 and marker starts at 0.
	 */
	private static void initConstants() {
		(ImageHolder.constants = new int[1])[0] = (0x9a ^ 0x97 ^ (0xe ^ 0x29))
				& (0x6b ^ 0x23 ^ (0x28 ^ 0x4a) ^ -" ".length());
	}
	
	public static void clears() {
		ImageHolder.constants = null;
	}
}
