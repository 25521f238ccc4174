/*
 * Formats a label by putting value in place of "#" in the template text, caching the result.
 */
package app.io;

public class TimeLabel {
	
	public int value;
	private String cachedText;
	public LabelTemplate template;
	
	static {
		Static.regClass(15);
		cinitclone();
	}
	
	private static boolean isNull(Object o) { return o == null; }
	private static int[] constants;
	
	public String formatTime() {
		// Nothing here resets the cache, so later changes to value or template are not reflected.
		if(isNull(this.cachedText)) {
			// Templates with id 62, 64 or 70 show value divided by 1000 (1500 gives "1.5"); other
			// ids show the plain integer.
			if (notEquals(this.template.id, constants[0]) && notEquals(this.template.id, constants[1]) && notEquals(this.template.id, constants[2])) {
				this.cachedText = TextUtil.replace(this.template.text, "#", String.valueOf(this.value));
			}
			else {
				final float time = this.value/1000f;
				this.cachedText = TextUtil.replace(this.template.text, "#", String.valueOf(time));
			}
		}
		return this.cachedText;
	}

	public static void cinitclone() {
		initConstants();
	}
	
	public static void clears() {
		constants = null;
	}
	
	private static void initConstants() {
		constants = new int[3];
		constants[0] = 62;
		constants[1] = 64;
		constants[2] = 70;
	}

	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}
}
