package parser;

public class ParserState {
  private static int[] offsets;

  /**
   * Resets all shared static state; offsets becomes null, not empty.
   */
  public static void clears() {
    readIndex = 0;
    writeIndex = 0;
    offsets = null;
    markIndex = 0;
    limitIndex = 0;
    capacityIndex = 0;
    tokenCount = 0;
  }
}
