/*
 * Fills a token's pattern through Utils.replace on "#" with the millisecond count, either as whole
 * milliseconds or, for three listed token types, as seconds, and caches that text.
 */
package app;

import app.codec7.Utils;
import app.codec6.Static;

public class TimeCode
{
  public OptionTemplate token;
  public int millis;
  private java.lang.String result;
  private static int[] constants;
  static
  {
    Static.regClass(15);
    cinitclone();

  }

  private static boolean isNull(java.lang.Object param0)
  {
    return param0 == null;
  }

  public java.lang.String format()
  {
    // The formatted text is built once and cached
    if (isNull(result))
    {
      if ((notEqual(token.type,constants[0]) && (notEqual(token.type,constants[1]) && notEqual(token.type,constants[2])))){
        result = Utils.replace(token.pattern,"#",String.valueOf(millis));
      }
      else 
      {
        // For the listed types the count becomes seconds, so 1500 gives 1.5.
        final float val = millis / 1e+03f;
        result = Utils.replace(token.pattern,"#",String.valueOf(val));
      }
    }
    return result;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static void initConstants()
  {
    constants = new int[3];
    constants[0] = 62;
    constants[1] = 64;
    constants[2] = 70;
  }

  private static boolean notEqual(int param0, int param1)
  {
    return param0 != param1;
  }

  public static void clears()
  {
    // An uncached format call then throws until cinitclone refills the table.
    constants=null;
  }

}
