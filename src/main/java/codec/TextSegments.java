/*
 * Builds display text by putting length into the linked codec's template at '#', dividing by 1000
 * for three type codes, and caches the result.
 */
package codec;

public class TextSegments {
	
public String getText() {
		
		// Text is built once; later changes to length or codec leave the cached string as it is.
		if(isNull(text)){
			
			// types 62, 64 and 70 show the value divided by 1000, all others show it as it is
			if(notEquals(codec.type,constants[0])&&notEquals(codec.type,constants[1])&&notEquals(codec.type,constants[2]))
				text=TextUtil.replace(codec.template, "#", String.valueOf(length));
			else {
				// Float division keeps fractions, e.g. length 2500 gives "2.5".
				float result=length/1000f;
				text=TextUtil.replace(codec.template, "#", String.valueOf(result));
			}
			
		}
		
		return text;
	}

	private static boolean notEquals(int a,int b){
		return a!=b;
	}
	public TextCodec codec;
	private String text;
	public int length;

	private static boolean isNull(Object obj){
		return obj==null;
	}

	static {
		Static.regClass(15);
		
		
		cinitclone();
	}
	private static int[] constants;
	public static void cinitclone() {
		
		initConstants();
	}

	private static void initConstants() {
		constants    = new int[3];
	
		constants[0] = 62;
		constants[1] = 64;
		constants[2] = 70;
	}

	/**
	 * After this, a getText call that still has to build text throws NullPointerException.
	 */
	public static void clears() {
		constants    = null;
	}
}
