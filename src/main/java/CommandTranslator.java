/**
 * Turns newline-separated, comma-delimited command lines into tagged text. translate resets
 * suffix, then rewrites each usable line by its numeric kind field into a "c0", "c1" or "c2"
 * prefix plus a Labels.items entry, the Text.convert of one field and another field, and appends
 * it to suffix. Every kind comparison and field index comes from the static constants22 table,
 * which the static initializer fills and clears() empties.
 */
public class CommandTranslator 
{
  public int count;
  public Segment[] segments;
  public String prefix;
  public String suffix;
  public int total;
  public int offset;
  public int index;
  public int start;
  public int end;
  public int step;
  public int size;
  public int width;
  public int height;
  public String name;
  public String separator;
  public String buffer = "";
  
  public CommandTranslator()
  {
    name = "";
    separator = "";
    suffix = "";
    prefix = "";
    new Buffer();
  }
  


  public void translate(String commands)
  {
    // Splitting is on newline only; a trailing carriage return on each line is then removed by
    // trim().
    String[] lines = Text.split(commands, "\n");
    
    // Output is rebuilt on every call, and stays empty if the outer try fails before the loop,
    // such as when constants22 has been cleared.
    suffix = "";
    



    try
    {
      int i = constants22[0];
      for (;;)
      {
        if (!lessThan(i, lines.length)) {
          break;
        }
        String line = lines[i].trim();
        
        // lines whose hash code is zero (such as empty lines) are skipped
        if (isZero(Integer.valueOf(constants22[0]).equals(line.hashCode()) ? 1 : 0)) {
          // A line with too few fields or a non-numeric kind throws inside this try and is
          // dropped; lines already translated stay in suffix.
          try
          {
            String[] fields = Text.split(line, ",");
            String s2 = fields[constants22[0]];
            // The field at constants22[1] picks the branch below; the remaining fields fill the
            // same slots in every branch.
            int kind = Integer.parseInt(fields[constants22[1]]);
            if (isZero(kind))
            {
              s2 = "c0" + s2 + Labels.items[constants22[1]] + " " + Text.convert(fields[constants22[2]]) + " " + Labels.items[constants22[0]] + " " + fields[constants22[3]];
            }
            else if (isEqual(kind, constants22[1]))
            {
              s2 = "c1" + s2 + " " + Labels.items[constants22[2]] + " " + Text.convert(fields[constants22[2]]) + " " + Labels.items[constants22[0]] + " " + fields[constants22[3]];
            }
            else if (isEqual(kind, constants22[2]))
            {
              s2 = "c2" + s2 + " " + Labels.items[constants22[3]] + " " + Text.convert(fields[constants22[2]]) + " " + Labels.items[constants22[0]] + " " + fields[constants22[3]];
            }
            else if (isEqual(kind, constants22[3]))
            {
              s2 = "c1" + s2 + " " + Labels.items[constants22[4]] + " " + Text.convert(fields[constants22[2]]) + " " + Labels.items[constants22[0]] + " " + fields[constants22[3]];
            }
            else if (isEqual(kind, constants22[4]))
            {
              s2 = "c1" + s2 + Labels.items[constants22[5]] + " " + Text.convert(fields[constants22[2]]) + " " + Labels.items[constants22[0]] + " " + fields[constants22[3]];
            }
            else if (isEqual(kind, constants22[5]))
            {
              s2 = "c2" + s2 + " " + Labels.items[constants22[6]] + " " + Text.convert(fields[constants22[2]]) + " " + Labels.items[constants22[0]] + " " + fields[constants22[3]];
            }
            // A kind matching no branch leaves s2 as the raw field, which is still appended,
            // without any prefix.
            suffix += s2 + "\n";
          }
          catch (Exception e) {}
        }
        i++;
      }
      
      return;
    }
    catch (Exception e) {}
  }


  private static boolean lessThan(int i, int length)
  {
    return i < length;
  }
  
  private static boolean isZero(int i) {
    return i == 0;
  }
  
  private static boolean isEqual(int i, int j) {
    return i == j;
  }
  



  /**
   * Until cinitclone runs again, translate fails on its first constants22 access and leaves suffix
   * empty.
   */
  public static void clears() { constants22 = null; }
  


  private static int[] constants22;
  


  public static void cinitclone() { initConstants(); }
  
  static {
    // Runs once when the class loads, so the table is filled before any translate call.
    Static.regClass(168);
    cinitclone();
  }
  
  private static void initConstants()
  {
    // The entries act both as field and label indices and as the kind values that translate
    // compares against.
    constants22 = new int[7];
    constants22[0] = ((0xBA ^ 0xA2) & (0x40 ^ 0x58 ^ 0xFFFFFFFF));
    constants22[1] = 1;
    constants22[2] = 2;
    constants22[3] = 3;
    constants22[4] = (9 ^ 0xF ^ 0x2);
    constants22[5] = (89 + 52 - 57 + 98 ^ 173 + 156 - 306 + 156);
    

    constants22[6] = (15 + 19 - -67 + 34 ^ 6 + 36 - 15 + 102);
  }
}
