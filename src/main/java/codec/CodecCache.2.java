/*
 * Hashtable subclass whose clear, get, put and remove only delegate to Hashtable, so they keep its
 * locking on this instance and its null rules.
 */
package codec;

import java.util.Hashtable;

public class CodecCache extends Hashtable {

	static {
		// Registration under 122 runs once, when the class is first initialized.
		Static.regClass(122);
		cinitclone();
	}


	public CodecCache() {
	}


	@Override
	public synchronized void clear() {
		super.clear();
	}


	@Override
	public synchronized Object get(final Object arg) {
		return super.get(arg);
	}


	@Override
	public synchronized Object put(final Object arg1, final Object arg2) {
		return super.put(arg1, arg2);
	}


	@Override
	public synchronized Object remove(final Object arg) {
		return super.remove(arg);
	}


	public static void cinitclone() {
	}


	public static void clears() {
	}
}
