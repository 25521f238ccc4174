/*
 * Runs Sink.process on the stored value and ignores any exception, then requests garbage
 * collection. If the Cache reports ready, it releases the Registry, then flushes GcState.
 */
package h;

public class GcTask implements Runnable {

	private int value;
	
	static private int[] flag;
	static {
		Static.regClass(98);
		cinitclone();
	}
	
	public static void cinitclone() {
		initFlag();
	}
	
	static private void initFlag() {
		flag = new int[1];
		flag[0] = 0;
	}
	
	static public void clears() {
		flag = null;
	}
	
	private static boolean isNonZero(int a) {
		return a != 0;
	}
	
	@Override
	public void run() {
		try {
			Sink.process(this.value);
		} catch (Exception e) {
			// failures are ignored; garbage is collected anyway
		}
		
		System.gc();
		
		if (isNonZero(Cache.get().isReady ? 1 : 0)) {
			Registry.get().release();
		}
		
		GcState.flush();
		
		// flag[0] stays zero after static setup, so this stores false; after clears() this line
		// throws NullPointerException.
		GcState.gcRequested = flag[0] != 0;
	}
	
	GcTask(int value) {
		this.value = value;
	}
}
