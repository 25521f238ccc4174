/*
 * A singleton canvas that forwards painting, key and pointer input to its engine and runs a paced
 * tick loop when started as a thread. A two-entry table, filled by the static initializer,
 * supplies the full-screen flag, the pointer scale, the loop's start state and a fallback size;
 * clears() nulls that table, so getInstance() cannot build a new canvas after it. The engine field
 * must be set before painting, input or run() reach it.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public class GameCanvas extends Canvas implements Runnable {
  static {
    Static.regClass(29);
    cinitclone();
  }

  public GameEngine engine;
  public static GameCanvas instance;
  public static boolean running;
  // Divisor applied to pointer coordinates
  private int sizeFlag = constants41[0];

  public static GameCanvas getInstance() {
    if (isNull(instance)) {
      instance = new GameCanvas();
    }
    return instance;
  }

  public static void clears() {
    instance = null;
    running = false;
    constants41 = null;
  }

  public GameCanvas() {
    this.setFullScreenMode(constants41[0] != 0);
    // The scale is also published to ScreenConfig.scale so other code uses the same divisor as the
    // pointer handlers.
    ScreenConfig.scale = sizeFlag = constants41[0];
  }

  @Override
  protected void PAINT(Graphics graphics) {
    this.engine.paint(graphics);
  }

  @Override
  public void run() {
    try {
      ThreadUtil.sleep(10L);
    } catch (Exception e) {
    }
    // The first table entry is 1, so the loop starts and runs until running is cleared, as
    // clears() does.
    running = constants41[0] != 0;
    while (isNonZero(running ? 1 : 0)) {
      try {
        long idx = System.currentTimeMillis();
        this.engine.tick();
        long elapsed = System.currentTimeMillis() - idx;
        try {
          long idx2 = Settings.frameDelay - elapsed;
          // An overlong tick still yields a 1 ms sleep; with frameDelay 40, elapsed 15 sleeps 25,
          // while elapsed 50 sleeps 1.
          if (!isNegative(compareLong(elapsed, Settings.frameDelay))) {
            idx2 = 1L;
          }
          ThreadUtil.sleep(idx2);
        } catch (Exception e) {
        }
      } catch (Exception e) {
        // A failing tick pauses the loop for one second, then ticks again.
        try {
          ThreadUtil.sleep(1000L);
        } catch (Exception e2) {
        }
      }
    }
  }

  @Override
  protected void leyPressed(int i) {
    this.engine.keyPressed(
        i);
  }

  public int screenWidth() {
    int screenWidth2;
    // sizeFlag starts equal to the first entry, so the real width is used unless sizeFlag changes.
    if (isEqual(sizeFlag, constants41[0])) {
      screenWidth2 = getWidth();
    } else {
      screenWidth2 = constants41[1];
    }
    return screenWidth2;
  }

  public int screenHeight() {
    int screenHeight2;
    if (isEqual(sizeFlag, constants41[0])) {
      screenHeight2 = getHeight();
    } else {
      screenHeight2 = constants41[1];
    }
    return screenHeight2;
  }

  protected void pointerPressed(int i, int i2) {
    // Integer division truncates; with a scale of 2, point (5, 7) becomes (2, 3).
    int x = i / sizeFlag;
    int y = i2 / sizeFlag;
    this.engine
        .pointerPressed(
            x, y);
  }

  @Override
  protected void leyReleased(int i) {
    this.engine.keyReleased(
        i);
  }

  protected void pointerDragged(int i, int i2) {
    int x = i / sizeFlag;
    int y = i2 / sizeFlag;
    this.engine
        .pointerDragged(
            x, y);
  }

  protected void pointerReleased(int i, int i2) {
    int x = i / sizeFlag;
    int y = i2 / sizeFlag;
    this.engine
        .pointerReleased(
            x, y);
  }
  
	private static boolean isEqual(int i, int i2) {
		return i == i2;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNull(Object instance2) {
		return instance2 == null;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	/**
	 * Returns the sign of first minus second without the subtraction.
	 */
	private static int compareLong(long first, long second) {
		return first > second ? 1 : first == second ? 0
				: -1;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants41 = new int[2];
		constants41[0] = 1;
		constants41[1] = 0;
	}

	private static int[] constants41;
}
