/*
 * Data record with buffers, items and a holder; static setup fills a two-entry limits array that
 * the constructor reads, so instances must be built before clears nulls that array.
 */
package app.io2;

public class AppHelper
{
	public byte[] data;
	public int size;
	private static int[] isLessOrEqual4;
	public byte[][] chunks;
	public Item[] items;
	public boolean enabled;
	public Holder holder;
	public byte[] extraBytes;
	public int total;
	
	static {
		Static.regClass(12);
		cinitclone();
	}
	
	public AppHelper()
	{
		this.holder = new Holder();
		// 0xb2 ^ 0xb6 is 4, so chunks starts with four null slots.
		this.chunks = new byte[AppHelper.isLessOrEqual4[0]][];
		this.enabled = (AppHelper.isLessOrEqual4[1] != 0);
	}
	
	private static void initLimits() {
		AppHelper.isLessOrEqual4 = new int[2];
		AppHelper.isLessOrEqual4[0] = 0xb2 ^ 0xb6;
		// Both XORs give 0x1d, and 0x1d masked with its own complement is 0, so enabled starts
		// false.
		AppHelper.isLessOrEqual4[1] = (0x99 ^ 0x84) & ~(0x62 ^ 0x7f);
	}
	
	public static void cinitclone() {
		initLimits();
	}
	
	public static void clears() {
		AppHelper.isLessOrEqual4 = null;
	}
}
