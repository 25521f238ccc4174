package codec;

import java.util.Vector;

public class   CodecConstantTables   extends CodecBase
{
  private ScratchBuffer   scratchBuffer;
  private SharedBuffer   sharedBuffer;
  private int     stateIndex;
  private int     bufferLength;
  private int     tempIndex;
  /**
   * Initialised from constants16 as an instance field, so it relies on the static block having
   * filled the table before any instance is built; a null or one-element table would throw here.
   */
  private short   shortValue           = (short) CodecConstantTables.constants16[1];
  private int     outerCount;
  private int     innerCount;
  private int     cursorPosition;
  private int     rangeStart;
  private int     rangeEnd;
  private int     minIndex;
  private int     maxIndex;
  private boolean isReady;
  private int     tableOffset;
  private int     tableSize;
  private int     codeLength;
  private static Vector vectorCache;

  private static int[]     shiftTable;
  private static int[]     lookupTable;
  private static int[]     constants16;
  private static byte[]    byteTable;

  private static int       baseValue;
  private static int       mixSeed;

  // registers the class, then fills the static tables
  static
  {
    // Registration runs before cinitclone, so the tables are filled only after the class is
    // registered.
    Static.regClass(18);

      CodecConstantTables.cinitclone();
  }

  /**
   * Zero counts as not positive.
   */
  private static boolean isPositive(final int a)
    {
      return a > 0;
    }

  /**
   * Inclusive bound, unlike isGreater, which is strict.
   */
  private static boolean isAtLeast(final int a, final int b)
    {
      return a >= b;
    }

  private static boolean isGreater(final int a, final int b)
    {
      return a > b;
    }

  private static boolean isNotEqual(final int a, final int b)
    {
      return a != b;
    }

  private static boolean isNotNull(final Object o )
    {
      return o != null;
    }

  private static boolean isAtMost(final int a, final int b)
    {
      return a <= b;
    }

}
