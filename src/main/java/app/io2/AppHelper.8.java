/*
 * Shows speech bubbles above an Actor. Each bubble is added to the overlay node list and follows
 * its owner's position on every run. It counts down its display time and a vertical offset that
 * slides it into place, and it removes itself when the time runs out or when its owner's bubble
 * field no longer points to it. For text with several lines, the first part is shown and the
 * static sharedInstance holds that bubble. Each action event then builds a bubble for the next
 * part, which replaces the current one through the owner's bubble field.
 */
package app.io2;

/**
 * Text bubble drawn above its owner. Text with several lines is shown one line
 * at a time and moves on to the next line on the action event.
 */

public class AppHelper extends BaseNode implements Visitor {
  /**
   * This is both the wrap width and the box width. It is narrowed for short text, and the
   * screen-width check below overrides both.
   */
  private int limit = constants6[0];

  /**
   * offset and total hold the owner's x and y, copied at creation and again on each run.
   */
  private int offset;
  private int total;

  // counts down after creation and shifts the bubble while it appears
  private int size;
  // remaining display time; the bubble is removed when it reaches zero
  private int count;
  /**
   * The owner's height plus a margin, which lifts the bubble above its owner. It stays zero until
   * the first run.
   */
  private int anchorHeight;

  /**
   * All newline-separated parts of a text with several lines. The same array is passed to each
   * following bubble.
   */
  private String [] names;
  /**
   * The wrapped lines of this bubble's own text, drawn one per row.
   */
  private String [] values;

  public KeyAction action;
  private Actor owner;

  /**
   * Position in names of the part this bubble shows.
   */
  private int index;

  /**
   * The current bubble of a sequence with several parts, or null when no sequence is running.
   */
  public static AppHelper sharedInstance;

  public static void processLine(String text, Actor actor) {
	String [] ss;
    // A text that splits into one part gets a plain bubble and is not stored. Otherwise the first
    // part is shown and a sequence starts with its key action.
    if (isEqual((ss = TextUtil.split(text, "\n", constants6[1])).length, constants6[2])) {
      processLine(ss[constants6[1]], constants6[3], actor);
    } else {
      (sharedInstance = processLine(ss[constants6[1]], constants6[3], actor)).index = constants6[1];
      sharedInstance.names = ss;
      sharedInstance.action = new KeyAction(Texts.actionLabel, sharedInstance, constants6[4], null);
    }
  }

  public static AppHelper processLine(String text, int duration, Actor actor) {
	
    AppHelper n = new AppHelper();

    if (isLess(text.length(), constants6[5])) {
      n.limit = constants6[6];
    }
    

    if (isEqual(ScreenInfo.width, constants6[7])) {      
      n.limit = constants6[7];
    }

    // Wraps slightly narrower than the box so the text stays inside the border.
    n.values = TextFonts.measureFont.wrapText(text, n.limit - constants6[5]);        

    n.count = duration;
    n.owner = actor;
    // Copies the position now so draw has valid coordinates before the first run.
    n.offset = actor.x;
    n.total = actor.y;
    
    // Replacing the owner's bubble makes any earlier bubble of this owner remove itself on its
    // next run.
    actor.bubble = n;

    // size starts high and counts down, and draw adds it to y, so the bubble slides upward.
    n.size = constants6[8];

    BaseNode.overlayNodes.addElement(n);

    return n;
  }

  @Override
  public void handle(int eventId, Object obj) {
    if (isEqual(eventId, constants6[4]))  {
      // Works on sharedInstance, the current bubble of the sequence, because the action is shared
      // by all its bubbles.
      int j = sharedInstance.index;
      j++;
      // For example, with three parts and index 2, j becomes 3, which is at least 3. The owner's
      // bubble is cleared, so the last bubble removes itself, and the sequence ends.
      if (isAtLeast(j, sharedInstance.names.length)) {

        sharedInstance.owner.bubble = null;
        sharedInstance = null;  
        return;
      }
      AppHelper app;
      (app = processLine(sharedInstance.names[j],
                        sharedInstance.count, sharedInstance.owner)).index = j;

      app.names = sharedInstance.names;
      app.action = sharedInstance.action;

      sharedInstance = app;
    }      
  }

  @Override
  public void run() {
    if (isNotNull(this.owner)) {
      this.offset = this.owner.x;
      this.total = this.owner.y;
      this.anchorHeight = this.owner.height + constants6[5];
    }
    // The countdown stops at zero, and the zero test below then removes the bubble.
    if (isPositive(this.count)) {
      this.count -= constants6[2];
    }

    if (isGreater(this.size, constants6[2])) {
      this.size -= constants6[2];
    }

    // The bubble leaves both node lists if its owner now holds another bubble, holds none, or if
    // its time is up.
    if ((isNotNull(owner) && isNotNull(owner.bubble) && !isSame(owner.bubble, this))    ||
          (isNotNull(owner) && !isNotNull(owner.bubble))    ||
        isZero(this.count))
    {
      BaseNode.allNodes.removeElement(this);
      BaseNode.overlayNodes.removeElement(this);
    }
  }
  
  @Override
  public void draw(Canvas canvas) {
    int x = this.offset,
        y = this.total;
    canvas.setColor(constants6[9]);
    // The box height grows with the number of wrapped lines. Its top is raised by anchorHeight and
    // the rows, then shifted down by size.
    canvas.fillRoundRect(x - this.limit / constants6[10] - constants6[2], y - this.anchorHeight - constants6[11] + this.size - this.values.length * constants6[12] - constants6[5], this.limit + constants6[10], (this.values.length + constants6[2]) * constants6[12] + constants6[2], constants6[12], constants6[12]);
    canvas.setColor(constants6[1]);    
    canvas.drawRoundRect(x - this.limit / constants6[10] - constants6[2], y - this.anchorHeight - constants6[11] + this.size - this.values.length * constants6[12] - constants6[5], this.limit + constants6[2], (this.values.length + constants6[2]) * constants6[12], constants6[12], constants6[12]);    
    Sprites.drawFrame(canvas, constants6[13], x - constants6[14], y - this.anchorHeight - constants6[11] + this.size + constants6[10], constants6[1], constants6[15]);

    // Rows go downward from above the anchor, so the last line sits at the bottom of the box.
    for (int i = constants6[1]; isLess(i, this.values.length); i++) {     
      TextFonts.drawFont.drawString(canvas, values[i], x, y - this.anchorHeight - constants6[11] + this.size + i * constants6[12] - this.values.length * constants6[12] - constants6[16], constants6[10]);
    }
  }

  /**
   * After this, constants6 is null, so cinitclone must run before the class is used again.
   */
  public static void clears() {
    constants6 = null;
    sharedInstance = null;
  }

  private static int[] constants6;

  static {
	// Registers the class first, then fills the constant table.
	Static.regClass(21);
	cinitclone();
  }

  private static boolean isGreater(int a, int b) {
	return a > b;
  }

  private static boolean isPositive(int i) {
	return i > 0;
  }

  private static boolean isEqual(int i, int i2) {
	return i == i2;
  }

  private static boolean isSame(Object obj, Object obj2) {
	return obj == obj2;
  }

  private static boolean isZero(int i) {
	return i == 0;
  }

  private static boolean isNotNull(Object obj) {
	return obj != null;
  }

  private static boolean isAtLeast(int i, int i2) {
	return i >= i2;
  }

  private static boolean isLess(int i, int i2) {
	return i < i2;
  }

  public static void cinitclone() {
	initConstants();
  }
  
  private static void initConstants() {
	constants6 = new int[17];
	constants6[0] = 115 + 111 - 217 + 223 ^ 60 + 130 - 154 + 104;
	constants6[1] = (177 + 11 - -12 + 21 ^ 96 + 78 - 115 + 84) & (0xc7 ^ 0x85 ^ (0xb0 ^ 0xa0) ^ -" ".length());
	constants6[2] = " ".length();
	constants6[3] = -(~0xbe1 & 0x5ff3) & (~2 & 0x57fb);
	constants6[4] = -(~0x3136 & 0x71be) & (~0x2028 & 0x7fef);
	constants6[5] = 0x5a ^ 0x50;
	constants6[6] = 0x84 ^ 0xc4;
	constants6[7] = 19 + 116 - 115 + 108;
	constants6[8] = 0x1a ^ 0x11 ^ (0xac ^ 0xa0);
	constants6[9] = -" ".length() & (~0 & 0xffffff);
	constants6[10] = "  ".length();
	constants6[11] = 1 ^ 0x49 ^ (0xeb ^ 0xac);
	constants6[12] = 62 + 38 - -29 + 78 ^ 8 + 99 - -43 + 45;
	constants6[13] = ~0xc50 & 0xffd;
	constants6[14] = "   ".length();
	constants6[15] = 138 + 147 - 137 + 10 ^ 90 + 98 - 117 + 72;
	constants6[16] = 0x7f ^ 0x7b;
  }
}
