/*
 * Mutable holder of three public arrays, registered with Static under 25 when the class loads.
 */
package codec;

public class CodecBuffers {
	public byte[] bytes;
	public short[] weights;
	public short[] offsets;

	static {
		Static.regClass(25);
		cinitclone();
	}


	public CodecBuffers() {
	}


	public static void cinitclone() {
	}


	public static void clears() {
	}
}
