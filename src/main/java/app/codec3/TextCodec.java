package app.codec3;

import app.Callback;
import app.Fonts;
import app.codec5.ScaledGraphics;
import app.codec6.Base64Codec;
import app.codec6.Game;
import app.codec6.Static;
import app.io.Utils;
import game.EffectBase;
import game.Player;
import game.Sprites;
import game.World;
import h.Texts;

/*
 * Speech bubble shown above an actor. Multi-line text is shown one part
 * at a time, advancing to the next part whenever the timer fires.
 */
public class TextCodec
		extends EffectBase
		implements Callback {
	// all parts of a multi-part text, shared by the chained bubbles
	private String[] chainLines;

	// wrapped lines of this bubble
	private String[] lines;

	private int y;

	public Base64Codec timer;

	private Player owner;

	// index of this bubble's part within chainLines
	private int lineIndex;

	private int width = 100;

	// vertical offset that shrinks each update, so the bubble slides in
	private int slideOffset;

	private int x;

	private int lifetime;

	private int heightOffset;

	public static TextCodec current;

	static {
		Static.regClass(21);
		cinitclone();
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	public static void show(String text, Player owner) {
		String[] parts;
		// Single-line text gets no timer and is not tracked as current.
		if (equalInts((parts = Utils.split(text, "\n", 0)).length, 1)) {
			create(parts[0], 1000, owner);
		} else {
			(current = create(parts[0], 1000, owner)).lineIndex = 0;
			current.chainLines = parts;
			// fires event 8000 to switch to the next part
			current.timer = new Base64Codec(Texts.next, current, 8000, null);
		}
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean equalInts(int a, int b) {
		return a == b;
	}

	private static boolean sameRef(Object a, Object b) {
		return a == b;
	}

	@Override
	public void update() {
		if (notNull(owner)) {
			x = owner.x;
			y = owner.y;
			heightOffset = owner.height + 10;
		}
		// Lifetime counts update calls and stops at zero, which triggers removal below.
		if (isPositive(lifetime)) {
			lifetime -= 1;
		}
		if (greaterThan(slideOffset, 1)) {
			slideOffset -= 1;
		}
		// remove when the owner shows another bubble, has none, or time ran out
		if (notNull(owner) && notNull(owner.bubble) && !sameRef(owner.bubble, this)
				|| notNull(owner) && !notNull(owner.bubble)
				|| isZero(lifetime)) {
			World.effects.removeElement(this);
		}
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean notNull(Object o) {
		return o != null;
	}

	private static boolean greaterOrEqual(int a, int b) {
		return a >= b;
	}

	@Override
	public void paint(ScaledGraphics painter) {
		int boxX = x;
		int boxY = y;
		painter.setColor(0xffffff);
		// Height is one row more than the line count at 12 pixels each, e.g. 2 lines give 36.
		painter.fillRoundRect(boxX - width / 2 - 1,
				boxY - heightOffset - 15 + slideOffset - lines.length * 12 - 10,
				width + 2,
				(lines.length + 1) * 12 + 1, 12, 12);
		painter.setColor(0);
		painter.drawRoundRect(boxX - width / 2 - 1,
				boxY - heightOffset - 15 + slideOffset - lines.length * 12 - 10,
				width + 1,
				(lines.length + 1) * 12, 12, 12);
		// bubble tail
		Sprites.draw(painter, 941, boxX - 3, boxY - heightOffset - 15 + slideOffset + 2, 0, 17);
		int line = 0;
		while (lessThan(line, lines.length)) {
			Fonts.dark.drawString(painter, lines[line], boxX,
					boxY - heightOffset - 15 + slideOffset + line * 12 - lines.length * 12 - 4, 2);
			line++;
		}
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	public static TextCodec create(String text, int life, Player owner) {
		TextCodec box = new TextCodec();
		if (lessThan(text.length(), 10)) {
			box.width = 64;
		}
		// On a 128-pixel-wide screen this overrides the short-text width of 64.
		if (equalInts(Game.screenWidth, 128)) {
			box.width = 128;
		}
		// Wraps to the bubble width less 10 pixels of padding.
		box.lines = Fonts.main.split(text, box.width - 10);
		box.lifetime = life;
		box.owner = owner;
		box.x = owner.x;
		box.y = owner.y;
		// Replacing the owner's bubble makes update remove any earlier bubble of that owner. The
		// owner must not be null.
		owner.bubble = box;
		// Starts 7 pixels low; update lowers this to 1, so the bubble rises 6 pixels.
		box.slideOffset = 7;
		World.effects.addElement(box);
		return box;
	}

	public static void cinitclone() {
	}

	@Override
	public void onEvent(int code, Object o) {
		if (equalInts(code, 8000)) {
			// Advances the static current chain rather than this instance; the same timer is
			// handed on to each new bubble.
			int next = current.lineIndex;
			next++;
			// Past the last part, clearing the owner's bubble makes update remove the shown bubble
			// on its next call.
			if (greaterOrEqual(next, current.chainLines.length)) {
				current.owner.bubble = null;
				current = null;
				return;
			}
			TextCodec box;
			(box = create(current.chainLines[next], 1000, current.owner)).lineIndex = next;
			box.chainLines = current.chainLines;
			box.timer = current.timer;
			current = box;
		}
	}

	public static void clears() {
		current = null;
	}
}
