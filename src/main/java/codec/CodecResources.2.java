/*
 * Public resource fields for one entry, whose constructor seeds code from a one-slot static table
 * that cinitclone() builds at class load and clears() drops.
 */
package codec;

import javax.microedition.lcdui.Image;

public class CodecResources {
	public byte flags;
	public short mode;
	public byte level;
	public String label;
	public byte[][] frames;
	public CodecBuffers[] buffers;
	public Image[] images;
	public byte[] data;
	public byte code;
	public byte tag;
	public CodecPart[] parts;
	public int count;
	private static int[] sizes;


	static {
		Static.regClass(77);
		cinitclone();
	}


	public CodecResources() {
		// The byte cast keeps only the low 8 bits; this throws NullPointerException if clears()
		// ran without a later cinitclone().
		this.code = (byte) CodecResources.sizes[0];
	}


	public static void cinitclone() {
		initSizes();
	}


	private static void initSizes() {
		CodecResources.sizes = new int[1];
		CodecResources.sizes[0] = (0x9a ^ 0x97 ^ (0xe ^ 0x29)) & (0x6b ^ 0x23 ^ (0x28 ^ 0x4a) ^ -" ".length());
	}


	public static void clears() {
		// New instances cannot be built until cinitclone() rebuilds the table.
		CodecResources.sizes = null;
	}
}
