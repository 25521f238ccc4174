/*
 * Repeatedly moves the controller to the target's offset, up to target.count times with 20 ms
 * between moves, as a Runnable. It stops early once Entity.getRemaining() is not positive or
 * GameState.status is no longer a TaskMarker; any exception ends the run silently.
 */
package app.codec7;

public class TaskRunner implements Runnable {
	private TaskTarget target;
	private static int[] initConstants3;
	
	TaskRunner(final TaskTarget target) {
		this.target = target;
	}
	
	@Override
	public void run() {
		try {
			int countCounter = 0;
			
			// Repeat the move while the marker state holds, pausing 20 ms between steps
			while (isLess(countCounter, this.target.count) && isPositive(Entity.getRemaining())) {
				// Checked before each move, so a non-marker status at the start means no move at
				// all.
				if (isZero((GameState.status instanceof TaskMarker) ? 1 : 0)) {
					break;
				}
				
				Controller.getInstance().moveTo(this.target.offset);
				ThreadUtil.sleep(20L);
				++countCounter;
			}
		} catch (Exception ex) {
		}
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static void initConstants3() {
		( initConstants3 = new int[1] )[0] = 0;
	}
	
	public static void cinitclone() {
		initConstants3();
	}
	
	static {
		Static.regClass(161);
		cinitclone();
	}
	
	public static void clears() {
		TaskRunner.initConstants3 = null;
	}
	
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
}
