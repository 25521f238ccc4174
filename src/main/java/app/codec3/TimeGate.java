/*
 * Times a window of timeoutMillis starting at startMillis, and draws a callback through
 * Renderer.apply while reporting progress to it as the window runs. Three getters return either a
 * Config override or the instance's own field. Every method reads the static constants table, so
 * that table must be filled by cinitclone before use.
 */
package app.codec3;

public class TimeGate
{
  public boolean enabled;
  public long startMillis;
  public int timeoutMillis;
  public int currentValue;

  public int deadline;
  public int firstValue;
  public short shortValue;
  public Sink sink;
  public int secondValue;
  public int counter;
  public CallbackEntry[] callbacks;
  public int retries;
  
   static
  {
    Static.regClass(97);
    // The table is filled in the static initializer so the constructor's read of constants[0] has
    // data.
    cinitclone();
  }
  
  private static int[] constants;
  
   public TimeGate()
  {
    this.enabled = (constants[0] != 0);
  }

  private static boolean isNegative(int i)
  {
    return i < 0;
  }

  private static int compare(long l, long l1)
  {
    return l < l1 ? -1 : l == l1 ? 0 : 1;
  }

  private static boolean isNotZero(int i)
  {
    return i != 0;
  }

  private static boolean isGreater(int i, int i1)
  {
    return i > i1;
  }

  public int readThirdValue()
  {
    int i;
    // When Config.overrideThird is set, the Config value replaces currentValue. The other two
    // getters follow the same pattern.
    if (isNotZero(Config.overrideThird ? 1 : 0)) {
      i = Config.thirdOverride;
    } else {
      i = this.currentValue;
    }
    return i;
  }
  
  public int readFirstValue()
  {
    int i;
    if (isNotZero(Config.overrideFirst ? 1 : 0)) {
      i = Config.firstOverride;
    } else {
      i = this.firstValue;
    }
    return i;
  }

  public int readSecondValue()
  {
    int i;
    if (isNotZero(Config.overrideSecond ? 1 : 0)) {
      i = Config.secondOverride;
    } else {
      i = this.secondValue;
    }
    return i;
  }
  
  // True while the timeout has not yet elapsed since startMillis.
  public boolean isExpired()
  {
    // A negative comparison (elapsed below timeoutMillis) picks constants[7], which is 1.
    return (isNegative(compare(System.currentTimeMillis() - this.startMillis, this.timeoutMillis)) ? constants[7] : constants[0]) != 0;
  }
  
  public void runCallbacks(int i, int value2, Callback callback)
  {
    // This runs before the timing check, so it happens even after the window has passed.
    Renderer.apply(callback, this.sink.index, i, value2, constants[0], Defaults.offset);
    long timeSinceStart;
    int lastResult;
    if (isNegative(compare(timeSinceStart = System.currentTimeMillis() - this.startMillis, this.timeoutMillis)))
    {
      callback.onStart(constants[1]);
      if (isNotZero(this.enabled ? 1 : 0) && isGreater(Ticker.ticks % constants[2], constants[3])) {
        callback.onStart(constants[4]);
      }
      // Scales the elapsed time to 0..18: with 500 ms elapsed of 1000, lastResult is 9, so onTick
      // gets (i-9, value2, 18, 9).
      lastResult = (int)(timeSinceStart * 18L / this.timeoutMillis);
      callback.onTick(i - constants[5], value2 - constants[5] + lastResult, constants[6], constants[6] - lastResult);
    }
    else
    {
      // Once the window is over, enabled returns to its constructor value.
      this.enabled = (constants[0] != 0);
    }
  }
 
  public static void cinitclone()
  {
    constants = new int[8];
    constants[0] = (0x6D ^ 0x3F) & (0xFFFFFFFF ^ 0x56 ^ 0x4);
    constants[1] = (0xFFFFFFFF ^ 0x4C4C) & 0x337F7F;
    constants[2] = 0xE5 ^ 0xB7 ^ (0x40 ^ 0x14);
    constants[3] = 2;
    constants[4] = 0x444444;
    constants[5] = 9;
    constants[6] = 18;
    constants[7] = 1;
  }

  public static void clears()
  {
    // After this call, any method that reads constants throws NullPointerException until
    // cinitclone runs again.
    constants = null;
  }
}
