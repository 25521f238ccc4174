/*
 * A full-screen canvas that passes painting, pointer and key events to a GameEngine and runs the
 * game loop on whichever thread executes run(). getInstance() creates the single instance lazily,
 * and engine must be assigned before painting, input or the loop starts. Each loop pass ticks the
 * engine, then sleeps for the rest of Timing.frameDelay.
 */
package app.codec3;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public class MainCanvas extends Canvas implements Runnable {

	public GameEngine engine;
	public static MainCanvas instance;
	private int one = 1;
	private static int[] cds;
	public static boolean running;

	static {
		Static.regClass(29);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		cds = new int[2];
		cds[0] = 1;
		cds[1] = 0;
	}

	private static void clearConstants() {
		cds = null;
	}

	public static MainCanvas getInstance() {
		if (instance == null)
			instance = new MainCanvas();
		return instance;
	}

	public MainCanvas() {
		setFullScreenMode(true);
		// Sets both the shared Screen.scale and this canvas's divisor to 1, so pointer coordinates
		// reach the engine unscaled.
		Screen.scale = one = 1;
	}

	public int getMyWidth() {
		int w = 0;
		if (one == 1)
			w = this.getWidth();
		return w;
	}

	public int getMyHeight() {
		int h = 0;
		if (one == 1)
			h = this.getHeight();
		return h;
	}

	@Override
	protected void PAINT(Graphics g) {
		engine.paint(g);
	}

	@Override
	public void run() {
		try {
			ThreadUtil.sleep(10L);
		} catch (Exception ex) {
		}
		running = true;
		while (running) {
			try {
				long startTime = System.currentTimeMillis();
				engine.tick();
				long timeTaken = System.currentTimeMillis() - startTime;
				try {
					// Sleep for the rest of the frame, or a minimal pause if the frame overran
					long sleepTime;
					// With a frameDelay of 50 ms, a 30 ms tick sleeps 20 ms, while a 60 ms tick
					// still gets a 1 ms pause.
					if (timeTaken < Timing.frameDelay)
						sleepTime = Timing.frameDelay - timeTaken;
					else
						sleepTime = 1L;
					ThreadUtil.sleep(sleepTime);
				} catch (Exception ex) {
				}
			} catch (Exception ex) {
				// An exception from tick is swallowed and the loop waits one second before
				// retrying.
				try {
					ThreadUtil.sleep(1000L);
				} catch (Exception ex2) {
				}
			}
		}
	}

	protected void pointerPressed(int x, int y) {
		int xx = x / one;
		int yy = y / one;
		engine.pointerPressed(xx, yy);
	}

	protected void pointerDragged(int x, int y) {
		int xx = x / one;
		int yy = y / one;
		engine.pointerDragged(xx, yy);
	}

	protected void pointerReleased(int x, int y) {
		int xx = x / one;
		int yy = y / one;
		engine.pointerReleased(xx, yy);
	}

	@Override
	protected void leyPressed(int keyCode) {
		engine.keyPressed(keyCode);
	}

	@Override
	protected void leyReleased(int keyCode) {
		engine.keyReleased(keyCode);
	}

	public static void clears() {
		instance = null;
		// The loop sees this at its next check, so a tick already running still finishes.
		running = false;
		clearConstants();
	}
}
