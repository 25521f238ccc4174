/*
 * Drives the game from one shared canvas. run calls engine.update at a fixed frame rate, while
 * key, pointer and paint callbacks are forwarded to engine. engine is never assigned here, so a
 * caller must set it before the thread starts or any event arrives. Pointer coordinates are
 * divided by mode, which the constructor also copies into Screen.scale.
 */
package app.io;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public class MainCanvas
  extends Canvas
  implements Runnable
{
  public static MainCanvas instance;
  /**
   * Reads constants41 during construction, so the static block must already have run
   * initConstants.
   */
  private int mode = constants41[0];
  public static boolean fullScreen;
  private static int[] constants41;
  public Engine engine;
  
  static
  {
    Static.regClass(29);
    cinitclone();
  }
  
  @Override
  protected void leyReleased(int key)
  {
    this.engine.keyReleased(key);
  }
  
  private static boolean isEqual(int i1, int i2)
  {
    return i1 == i2;
  }
  
  private static void initConstants()
  {
    constants41 = new int[2];
    // Index 0 holds 1 and index 1 holds 0.
    constants41[0] = " ".length();
    constants41[1] = (0x15 ^ 0x2f) & ~(0x98 ^ 0xa2);
  }
  
  public int screenHeight()
  {
    // mode is 1 after construction, so this returns getHeight; any other mode gives 0.
    return isEqual(this.mode, constants41[0]) ? getHeight() : constants41[1];
  }
  
  public static MainCanvas getInstance()
  {
    if (isNull(instance)) {
      instance = new MainCanvas();
    }
    return instance;
  }
  
  public int screenWidth()
  {
    return isEqual(this.mode, constants41[0]) ? getWidth() : constants41[1];
  }
  
  @Override
  protected void leyPressed(int key)
  {
    this.engine.keyPressed(key);
  }
  
  public MainCanvas()
  {
    setFullScreenMode(constants41[0] != 0);
    Screen.scale = this.mode = constants41[0];
  }
  
  private static boolean isNegative(int i1)
  {
    return i1 < 0;
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  
  @Override
  public void run()
  {
    try
    {
      Delay.sleep(10L);
    }
    catch (Exception e) {}
    // The loop keeps running until clears sets fullScreen back to false.
    fullScreen = (constants41[0] != 0);
    while (isNonZero(fullScreen ? 1 : 0))
    {
      try
      {
        long ms = System.currentTimeMillis();
        this.engine.update();
        
        // For example, with a frameTime of 40 and an update that takes 15 ms, the thread sleeps 25
        // ms; an update of 40 ms or longer sleeps only 1 ms.
        long repaintTime = System.currentTimeMillis() - ms;
        try
        {
          // wait out the rest of the frame, or at least 1 ms
          Delay.sleep(isNegative(compareLong(repaintTime, Config.frameTime)) ? Config.frameTime - repaintTime : 1L);
        }
        catch (Exception e) {}
      }
      catch (Exception ee)
      {
        try
        {
          // A failing update pauses the loop for one second, then the loop continues.
          Delay.sleep(1000L);
        }
        catch (Exception e1) {}
      }
    }
  }
  
  private static int compareLong(long l1, long l2)
  {
    return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
  }
  
  private static boolean isNull(Object o)
  {
    return o == null;
  }
  
  protected void pointerPressed(int x, int y)
  {
    // With mode 1, a press at (120, 80) reaches the engine unchanged.
    int bx = x / this.mode;
    int by = y / this.mode;
    
    this.engine.pointerPressed(bx, by);
  }
  
  @Override
  protected void PAINT(Graphics g)
  {
    this.engine.paint(g);
  }
  
  protected void pointerDragged(int x, int y)
  {
    int bx = x / this.mode;
    int by = y / this.mode;
    
    this.engine.pointerDragged(bx, by);
  }
  
  private static boolean isNonZero(int i1)
  {
    return i1 != 0;
  }
  
  protected void pointerReleased(int x, int y)
  {
    int bx = x / this.mode;
    int by = y / this.mode;
    
    this.engine.pointerReleased(bx, by);
  }
  
  public static void clears()
  {
    // Once constants41 is null, cinitclone must run again before another MainCanvas is built, or
    // the mode initializer fails.
    instance = null;
    fullScreen = false;
    constants41 = null;
  }
}
