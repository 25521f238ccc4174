/*
 * Queues short text messages and animates them one at a time through a strip near the bottom of
 * the screen, all in static state. pushText and pushValue add messages, and merge first tries to
 * fold each one into the shown or last queued message. update advances the state machine by one
 * step per call and takes the next queued item when idle, while paint draws the current message
 * clipped to the strip. clears nulls the queue, so cinitclone must run again before any further
 * push or update.
 */
package app.codec3;

/**
 * Ticker that shows queued messages one after another in a strip near the
 * bottom of the screen. Each message slides in, stays for its duration and
 * then scrolls out to the left.
 */
public class Sequencer {

	// 0 = sliding in, 2 = holding, 3 = scrolling out, 4 = pause, 5 = ready for the next message
	private static int state;
	/**
	 * Left x of the current text in pixels, moved by update.
	 */
	private static int textX;
	private static ItemVector queue;
	/**
	 * Pixel width of current.text, recomputed whenever that text grows by merging.
	 */
	private static int textWidth;
	/**
	 * Counts update calls during the hold (state 2) and the pause (state 4).
	 */
	private static int timer;
	private static int boxHeight;
	/**
	 * Left edge of the text area; paint resets it in wide layout.
	 */
	private static int baseX;
	private static TickerItem current;

	static {
		Static.regClass(76);
		cinitclone();
	}

	public static void cinitclone() {
		queue = new ItemVector();
		state = 5;
		baseX = 2;
		boxHeight = 20;
	}

	public static void pushValue(final String text, final int duration, final Safetext font) {
		if (!merge(text)) {
			if (MainCanvas.screenWidth == 128) {
				baseX = 1;
			}
			// Drops the oldest item at 11 entries before adding, so the queue never exceeds 11.
			if (queue.size() > 10) {
				queue.removeElementAt(0);
			}
			queue.addElement(new TickerItem(text, font, duration));
		}
	}

	/**
	 * Returns true if the text repeats the shown or last queued message, or
	 * shares its first 8 characters with it; in the latter case the differing
	 * rest is appended to that message.
	 */
	private static boolean merge(final String text) {
		// Only hash codes are compared, so any two strings with equal hashes count as repeats.
		if (current != null && current.text != null
				&& current.text.hashCode() == text.hashCode()) {
			return true;
		}
		if (queue.size() > 0
				&& ((TickerItem) queue.lastElement()).text.hashCode() == text.hashCode()) {
			return true;
		}
		if (text.length() < 8) {
			return false;
		}
		// Merging into the shown message happens only before it starts scrolling out.
		if (current != null && current.text != null && state < 3 && current.text.length() >= 8) {
			String prefix = text.substring(0, 8);
			if (current.text.substring(0, 8).hashCode() == prefix.hashCode()) {
				// skip the common part, stopping at the first digit
				int i = 7;
				// Example: shown "You got 3 coins" and new "You got 7 coins" share "You got "; i
				// stops at '7', giving "You got 3 coins, 7 coins".
				while (i < text.length() && i < current.text.length()
						&& (text.charAt(i) < '0' || text.charAt(i) > '9')
						&& text.charAt(i) == current.text.charAt(i)) {
					i++;
				}
				String suffix = text.substring(i, text.length());
				current.text = current.text + ", " + suffix;
				textWidth = current.font.getWidth(current.text);
				// A message still sliding in keeps sliding; otherwise the hold restarts so the
				// added text stays visible.
				if (state != 0) {
					state = 2;
				}
				timer = 0;
				return true;
			}
		}
		String lastText;
		if (queue.size() > 0
				&& (lastText = ((TickerItem) queue.lastElement()).text).length() >= 8) {
			String prefix = text.substring(0, 8);
			if (lastText.substring(0, 8).hashCode() == prefix.hashCode()) {
				int i = 7;
				while (i < text.length() && i < lastText.length()
						&& (text.charAt(i) < '0' || text.charAt(i) > '9')
						&& text.charAt(i) == lastText.charAt(i)) {
					i++;
				}
				String suffix = text.substring(i, text.length());
				((TickerItem) queue.lastElement()).text = lastText + ", " + suffix;
				return true;
			}
		}
		return false;
	}

	public static void update() {
		if (state == 0) {
			// Closes a third of the gap per call, for example 240 to 161 with baseX 2; integer
			// division stalls on small gaps, so it snaps once within 3 px.
			if ((textX += (baseX - textX) / 3) - baseX < 3) {
				textX = baseX + 2;
				state = 2;
				timer = 0;
				return;
			}
		} else if (state == 2) {
			if ((timer += 1) > current.duration) {
				state = 3;
				timer = 0;
				return;
			}
		} else if (state == 3) {
			// Scrolls at 2 px per step, then at 6 px once the text's right end is 20 px inside the
			// right edge.
			if (textX + textWidth < baseX + MainCanvas.screenWidth - 20) {
				textX -= 6;
			} else {
				textX -= 2;
			}
			if (textX + textWidth < baseX) {
				state = 4;
				timer = 0;
				return;
			}
		} else if (state == 4) {
			if ((timer += 1) > 10) {
				state = 5;
				timer = 0;
				return;
			}
		} else if (state == 5) {
			if (queue.size() > 0) {
				TickerItem item = (TickerItem) queue.firstElement();
				queue.removeElementAt(0);
				if (current != null) {
					String text = item.text;
					// A repeat of the shown text is discarded, and the next call tries the
					// following item.
					if (current.text.hashCode() == text.hashCode()) {
						return;
					}
				}
				current = item;
				textWidth = item.font.getWidth(current.text);
				timer = 0;
				state = 0;
				textX = MainCanvas.screenWidth;
				return;
			}
			// With nothing queued, clearing current stops paint from drawing the strip.
			current = null;
		}
	}

	/**
	 * Returns true when nothing is shown and no message is waiting.
	 */
	public static boolean check() {
		return state == 5 && queue.size() == 0;
	}

	public static void paint(final GameGraphics g) {
		int x = baseX;
		int y = MainCanvas.screenHeight - 23;
		int width = MainCanvas.screenWidth;
		// Wide layout sets the strip's geometry on every paint, so update uses the baseX from the
		// last paint.
		if (MainCanvas.wideLayout) {
			if (MainCanvas.screenWidth >= 450) {
				x = 130;
				width = MainCanvas.screenWidth - 260;
			} else {
				x = 80;
				width = MainCanvas.screenWidth - 160 - 10;
			}
			y = MainCanvas.screenHeight - 60;
			baseX = x + 2;
		}
		// Nothing is drawn while the overlay has a child open.
		if (current != null
				&& (MainCanvas.overlay == null || ((Overlay) MainCanvas.overlay).child == null)) {
			g.setClip(0, 0, MainCanvas.screenWidth, MainCanvas.screenHeight);
			if (MainCanvas.wideLayout) {
				FrameDrawer.drawFrame(x, y - 4, width + 10, boxHeight + 8, g);
			} else {
				g.setColor(0);
				g.fillRect(x - 2, y, width + 2, boxHeight);
			}
			// Clipping to the strip hides text that is still off its right end or already past its
			// left end.
			g.setClip(x, y, width, boxHeight);
			current.font.drawText(g, current.text, textX, y + 3, 0);
		}
	}

	public static void pushText(final String text) {
		if (!merge(text)) {
			if (MainCanvas.screenWidth == 128) {
				baseX = 1;
			}
			if (queue.size() > 10) {
				queue.removeElementAt(0);
			}
			queue.addElement(new TickerItem(text));
		}
	}

	public static void clears() {
		state = 0;
		textX = 0;
		queue = null;
		textWidth = 0;
		timer = 0;
		boxHeight = 0;
		baseX = 0;
		current = null;
	}
}
