/*
 * Three public int dimensions with no logic, registered with Static under 156 when the class
 * loads.
 */
package codec;

public class CodecParams {
	public int depth;
	public int height;
	public int width;


	static {
		Static.regClass(156);
		cinitclone();
	}


	public static void cinitclone() {
	}


	public static void clears() {
	}
}
