/*
 * Public-field holder for images, a label, byte grids, short tables and layers; loading it
 * registers the class with Static and fills the one-value constants array.
 */
package app.io;

import javax.microedition.lcdui.Image;

public class ResourceHolder {
	
	public Image[] images;
	public String label;
	public byte[][] byteGrid;
	public short shortValue;
	public ShortTables[] shortTables;
	/**
	 * Reads constants at construction, so the static block must have filled it first; after clears
	 * this throws NullPointerException.
	 */
	public byte constByte = (byte)ResourceHolder.constants[0];
	public byte firstByte;
	public byte extraByte;
	public byte lastByte;
	private static int[] constants;
	public Layer[] layers;
	
	public byte[] payload;
	
	public int size;
	
	static {
		Static.regClass(77);
		cinitclone();
	}
	
	public ResourceHolder() {
		
	}
	
	public static void cinitclone(){
		ResourceHolder.initConstants();
	}
	
	private static void initConstants() {
	    constants = new int[1];
	    constants[0] = (0x9A ^ 0x97 ^ (0xE ^ 0x29)) & (0x6B ^ 0x23 ^ (0x28 ^ 0x4A) ^ -" ".length());
	}
	public static void clears(){
		ResourceHolder.constants = null;
	}
}//class
