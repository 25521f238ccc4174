/*
 * Collects split tokens into a list that is trimmed to a size limit by removing at index 1, so the
 * first item stays. parse() first tests shared state: State.isEmpty is set, Owner resolves to this
 * instance, and State.count equals the list size minus one. It then appends every piece from the
 * shared splitter, resets State tokens if that test passed, and trims the list. The limits come
 * from a static table filled at class load.
 */
package app.codec6;

public class TokenSplitter {
  public ItemList items = new ItemList();
  
  public int index;
  
  public long offset = 0L;
  
  public String text;
  
  public void parse(String input) {
    // The test runs before appending, so the count is compared with the size before this call's
    // pieces are added.
    int start = constants[2];
    if (isNonZero(State.isEmpty ? 1 : 0) && 
      isSame(Owner.getOwner()
        .resolve(), this) && 
      isEqual(State.count, this.items
        .size() - constants[1]))
      start = constants[1]; 
    ItemList parts = Services.tokenSplitter.split(input, constants[3]);
    // The loop starts at constants[2], which is 0, so every piece is appended in order.
    for (int pos = constants[2]; isLess(pos, parts.size()); pos++)
      this.items.addElement(parts.elementAt(pos)); 
    if (isNonZero(start))
      State.reset()
        .clearTokens(); 
    // Trimming comes last, so after parse() the list never holds more than constants[0] items.
    clearItems();
  }
  
  public TokenSplitter(String text, int index) {
    this.text = text;
    this.index = index;
  }
  
  // Trims the list down to its limit, always keeping the first entry.
  void clearItems() {
    // Removing at index 1 drops the oldest entries after the first. For example, a list [a, b, c,
    // ...] one over the limit becomes [a, c, ...].
    while (isGreater(this.items.size(), constants[0]))
      this.items.removeElementAt(constants[1]); 
  }
  
  private static int[] constants;
  
  public static void clears() {
    // After this, parse() throws NullPointerException until cinitclone() refills the table.
    constants = null;
  }
  
  static {
    Static.regClass(43);
    cinitclone();
  }
  
  private static boolean isNonZero(int value) {
    return (value != 0);
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  private static boolean isSame(Object left, Object right) {
    return (left == right);
  }
  
  private static boolean isEqual(int left, int right) {
    return (left == right);
  }
  
  private static void initConstants() {
    constants = new int[4];
    constants[0] = ((49 ^ 3));
    constants[1] = " ".length();
    constants[2] = ((77 ^ 77));
    constants[3] = ((87 ^ 24) + (134 ^ 179) - (241 ^ 141) + (197 ^ 93));
  }
  
  private static boolean isGreater(int left, int right) {
    return (left > right);
  }
  
  private static boolean isLess(int left, int right) {
    return (left < right);
  }
}
