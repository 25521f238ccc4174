/*
 * Turns multi-line text of comma-separated records into resultText, writing one output line per
 * record that parses. The integer in each record's second field picks a leading tag and a keyword
 * from Keywords.words, which are followed by the formatted third field, words[0] and the raw
 * fourth field. The constructor sets the string fields to "" and creates a Bootstrap.
 */
package app;

public class Converter {
  public int lineCount;
  public String headerText;
  public String resultText;
  public String prefixText;

  public TokenRow[] tokenRows;

  public String sourceText;
  public String suffixText = "";

  // internal variable
  public int rowIndex;
  public int columnIndex;
  public int offset;
  public int mode;
  public int start;
  public int endIndex;
  public int tokenCount;
  public int depth;
  public int limit;

  static {
    // Runs once, at class initialization and before any constructor, passing a fixed id to
    // Static.regClass.
    Static.regClass(168);
  }

  public Converter() {
    prefixText = "";
    sourceText = "";
    resultText = "";
    headerText = "";
    // The Bootstrap instance is not kept, so only what its constructor does has any effect.
    new Bootstrap();
  }

  /**
  *
  * Converts every non-empty line of comma-separated fields into a prefixed line of resultText.
  *
  * @param txt
  */
  public void removeEmptyLines(String txt) {
    String[] lines = TextUtil.split(txt, "\n");
    // Resetting here means each call replaces resultText rather than adding to the output of
    // earlier calls.
    resultText = "";
    try {
      for (int i = 0; i < lines.length; i++) {
        final String line = lines[i].trim();
        // The trimmed empty string has hashCode 0, so blank and whitespace-only lines are skipped.
        if (line.hashCode() != 0) {
          try {
            final String[] parts = TextUtil.split(line, ",");
            String text = parts[0];
            // A non-numeric second field, or a record with too few fields, throws here or in the
            // builders below; the inner catch then drops only that line.
            int code = Integer.parseInt(parts[1]);
            // Tags are c0 for code 0, c1 for codes 1, 3 and 4, and c2 for codes 2 and 5. For
            // example, "abc,1,x,y" gives "c1abc " + words[2] + " " + formatField("x") + " " +
            // words[0] + " y".
            if (code == 0) {
              String prefixed = new StringBuilder().append("c0").append(text).toString();
              text = new StringBuilder().append(prefixed).append(Keywords.words[1]).append(" ").append(TextUtil.formatField(parts[2])).append(" ").append(Keywords.words[0]).append(" ").append(parts[3]).toString();
            } else if (code == 1) {
              String prefixed = new StringBuilder().append("c1").append(text).toString();
              text = new StringBuilder().append(prefixed).append(" ").append(Keywords.words[2]).append(" ").append(TextUtil.formatField(parts[2])).append(" ").append(Keywords.words[0]).append(" ").append(parts[3]).toString();
            } else if (code == 2) {
              String prefixed = new StringBuilder().append("c2").append(text).toString();
              text = new StringBuilder().append(prefixed).append(" ").append(Keywords.words[3]).append(" ").append(TextUtil.formatField(parts[2])).append(" ").append(Keywords.words[0]).append(" ").append(parts[3]).toString();
            } else if (code == 3) {
              String prefixed = new StringBuilder().append("c1").append(text).toString();
              text = new StringBuilder().append(prefixed).append(" ").append(Keywords.words[4]).append(" ").append(TextUtil.formatField(parts[2])).append(" ").append(Keywords.words[0]).append(" ").append(parts[3]).toString();
            } else if (code == 4) {
              String prefixed = new StringBuilder().append("c1").append(text).toString();
              text = new StringBuilder().append(prefixed).append(Keywords.words[5]).append(" ").append(TextUtil.formatField(parts[2])).append(" ").append(Keywords.words[0]).append(" ").append(parts[3]).toString();
            } else if (code == 5) {
              String prefixed = new StringBuilder().append("c2").append(text).toString();
              text = new StringBuilder().append(prefixed).append(" ").append(Keywords.words[6]).append(" ").append(TextUtil.formatField(parts[2])).append(" ").append(Keywords.words[0]).append(" ").append(parts[3]).toString();
            }

            // lines with any other code are appended unchanged
            resultText = new StringBuilder().append(resultText).append(text).append("\n").toString();
          } catch (Exception EXCEPTION) {
            ;
          }
        }
      }

    } catch (Exception exception) {
      ;
    }
  } // end public void removeEmptyLines(String txt) {

} // end public class Converter {
