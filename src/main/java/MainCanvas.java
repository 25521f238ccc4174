/*
 * Hosts the engine on a full-screen canvas, forwarding key, pointer and paint callbacks to it,
 * while run drives a timed update loop. The static initializer fills CONSTANTS before any instance
 * exists, because both the screenMode field and the constructor read it. clears drops the shared
 * instance, stops the loop and releases CONSTANTS.
 */
import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public class MainCanvas extends Canvas implements Runnable {

    public static MainCanvas instance;
    /**
     * Set from CONSTANTS[0], which is 1, so dividing by it leaves pointer coordinates unchanged.
     */
    private int screenMode = CONSTANTS[0];

    public static boolean running;
    public Engine engine;

public static void cinitclone() {
	initConstants();
}

static {
	Static.regClass(29);
	cinitclone();
}

  public static MainCanvas getInstance() {
        if (MainCanvas.instance == null)
            MainCanvas.instance = new MainCanvas();
        return MainCanvas.instance;
    }

    public MainCanvas() {

	setFullScreenMode(CONSTANTS[0]!=0);
        settings.mode = screenMode = CONSTANTS[0];


    }

@Override
protected void leyPressed(int key) 	{ engine.keyPressed(key); }
@Override
protected void	leyReleased(int key){ engine.keyReleased(key); }




    protected void pointerPressed(int x, int y) {
        // Integer division: with screenMode 1, a press at (120, 80) reaches the engine as (120,
        // 80).
        int xx = x / screenMode;
        int yy = y / screenMode;
        engine.pointerPressed(xx, yy);
    }

    protected void pointerDragged(int x, int y) {
        int xx = x / screenMode;
        int yy = y / screenMode;
        engine.pointerDragged(xx, yy);
    }

    protected void pointerReleased(int x, int y) {
        int xx = x / screenMode;
        int yy = y / screenMode;
        engine.pointerReleased(xx, yy);
    }

    public int safeWidth() {
        return screenMode == CONSTANTS[0] ? getWidth() : CONSTANTS[1];
    }

    public int safeHeight() {
        return screenMode == CONSTANTS[0] ? getHeight() : CONSTANTS[1];
    }

    @Override
    protected void PAINT(Graphics g) {
        engine.paint(g);
    }

    @Override
    public void run() {
        try {
            clock.sleep(10L);
        } catch (Exception ex) {
        }

        // CONSTANTS[0] is 1, so the loop starts and repeats until clears sets running to false.
        running = CONSTANTS[0] != 0;
        while (running) {
            try {
                long start = System.currentTimeMillis();
                engine.update();
                long executionTime = System.currentTimeMillis() - start;
                try {
                    // Sleep for the rest of the frame time, at least 1 ms
                    long sleepTime;
                    // With a 40 ms frame, a 15 ms update sleeps 25 ms, and a 50 ms update still
                    // sleeps 1 ms.
                    if (executionTime < frameClock.frameMillis) {
                        sleepTime = frameClock.frameMillis - executionTime;
                    } else {
                        sleepTime = 1L;
                    }
                    clock.sleep(sleepTime);
                } catch (Exception ex) {
                }
            } catch (Exception e) {
                // A failed update pauses one second and the loop retries rather than ending.
                try {
                    clock.sleep(1000L);
                } catch (Exception ex) {
                }
            }
        }
    }

    public static void clears() {
        instance = null;
        // CONSTANTS[1] is 0, so this stops the loop, and it has to read CONSTANTS before the array
        // is nulled on the next line.
        running = CONSTANTS[1] != 0;
        CONSTANTS = null;
    }

private static void initConstants() {
	CONSTANTS = new int[2];
	CONSTANTS[0] = 1;
	CONSTANTS[1] = 0;
}
private static int CONSTANTS[];
private static boolean isNonZero(int value){
	return value != 0;
}
private static boolean isEqual(int left, int right){
	return left == right;
}
private static boolean isNegative(int value){
	return value < 0;
}
private static boolean isNull(Object value){
	return value == null;
}

private static int compareLong(long l,long r){
	return l<r?-1:l==r?0:1;
}
}
