/*
 * A visual effect kept in Stage.effects, with a mode fixed by whichever constructor built it. The
 * three-argument form makes one sprite that rises from its start point, then homes in on a target
 * actor and removes itself on arrival, on timeout or when the target is null. The two-argument
 * form makes a group of particles that drift upward while swaying inside a band around baseX.
 * update() moves the effect using Game.tick, and paint() draws it with one of two images picked by
 * tick. Every method reads the static constants33 table, so that table must be filled first.
 */
package app.codec5;

public class EncodedTextBuffer {
	/**
	 * Sign of each particle's horizontal step; it is flipped at the band edges.
	 */
	private int[] dirs;
	private int[] xs;
	private Actor target;
	/**
	 * Homing-mode countdown: once negative the sprite snaps onto the target, and past a further
	 * limit the effect is removed.
	 */
	private int timer;
	private int y;
	/**
	 * Shared lookup table read by every constructor, update() and paint(); clears() empties it.
	 */
	private static int[] constants33;
	private int[] ys;
	/**
	 * Homing mode: the height the sprite rises to before homing. Particle mode: the start y.
	 */
	private int baseY;
	private int state;
	private int type;
	private int baseX;
	private int x;

	static {
		Static.regClass(53);
		cinitclone();
	}

	/**
	 * Homing-mode constructor; baseY subtracts a random offset from startY, so each instance rises
	 * a different distance before it turns toward the target.
	 */
	public EncodedTextBuffer(int startX,
			int startY,
			Actor target) {
		x = startX;
		y = startY;
		baseX = startX;
		baseY = startY
				- (GameMath.random(constants33[0])
				+ constants33[1]);
		state = constants33[2];
		type = constants33[2];
		this.target = target;
	}

	// Fills the table of values the rest of the class reads from
	private static void initConstants() {
		constants33 = new int[16];
		constants33[0] = 0x37 ^ 0x1f;
		constants33[1] = 0x64 ^ 0x70;
		constants33[2] = " ".length();
		constants33[3] = "  ".length();
		constants33[4] = 0x45 ^ 0x40;
		constants33[5] = -(~0x4114 & 0x5f57) & (~0x6091 & 0x7fff);
		constants33[6] = (0x41 ^ 1 ^ (0x89 ^ 0x81)) & (0x1f ^ 0x2c ^ (0x7b ^ 0) ^ -" ".length());
		constants33[7] = 10 + 107 - 115 + 131 ^ 128 + 7 - 73 + 81;
		constants33[8] = -" ".length();
		constants33[9] = "   ".length();
		constants33[10] = 0x21 ^ 0x45;
		constants33[11] = 0x64 ^ 0x54 ^ "  ".length();
		constants33[12] = 0xc4 ^ 0xc0;
		constants33[13] = -(2 ^ 0x1e ^ (0x51 ^ 0x48));
		constants33[14] = ~0x1a64 & 0x1ffd;
		constants33[15] = ~0x1041 & 0x15db;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	/**
	 * Particle-mode constructor; each particle starts at a random x in the band around startX, at
	 * a fixed height above startY.
	 */
	public EncodedTextBuffer(int startX,
			int startY) {
		state = constants33[2];
		type = constants33[3];
		baseX = startX;
		baseY = startY;
		xs = new int[constants33[4]];
		ys = new int[constants33[4]];
		dirs = new int[constants33[4]];
		timer = constants33[5];
		int index = constants33[6];
		while (isLess(index,
				xs.length)) {
			xs[index] = GameMath.randomBetween(startX
					- constants33[1], startX + constants33[1]);
			ys[index] = startY
					- constants33[7];
			int[] directions = dirs;
			int slot = index;
			int direction;
			// even entries start moving right, odd ones left
			if (isZero(index % constants33[3])) {
				direction = constants33[2];
				"".length();
				if (" ".length() < ((0x45 ^ 0x61) & ~(7 ^ 0x23))) {
					throw null;
				}
			} else {
				direction = constants33[8];
			}
			directions[slot] = direction;
			index++;
			"".length();
			if ("  ".length() > "  ".length()) {
				throw null;
			}
		}
	}

	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	/**
	 * Refills the table; the static initializer calls it, and it is also needed after clears().
	 */
	public static void cinitclone() {
		initConstants();
	}

	public void update() {
		if (isEqual(type,
				constants33[2])) {
			if (isNull(target)) {
				// Return right away so no field of the null target is read below.
				Stage.effects.removeElement(this);
				"".length();
				return;
			}
			// first rise to baseY, then home in on the target
			if (isEqual(state,
					constants33[2])) {
				if (isGreater(y,
						baseY)) {
					y -= constants33[3];
					// While rising, x shifts by an amount that cycles with Game.tick.
					x += constants33[2]
							- Game.tick
							% constants33[9];
					"".length();
					if ("  ".length() != "  ".length()) {
						return;
					}
				} else {
					state = constants33[3];
				}
				// Reset on every rising update, so the countdown only starts once homing begins.
				timer = constants33[10];
				return;
			}
			timer -= constants33[2];
			// Both axes must be far away for the first divisor to be used. Integer division
			// truncates, so an axis whose gap is smaller than the divisor gets no step at all.
			if (isGreaterOrEqual(GameMath.abs(target.x
					- x),
					constants33[11])
					&& isGreaterOrEqual(GameMath.abs(target.y
					- y),
					constants33[11])) {
				x += (target.x
						- x)
						/ constants33[7];
				y += (target.y
						- y)
						/ constants33[7];
				"".length();
				if (((0x8a ^ 0x95) & ~(0x8d ^ 0x92)) != ((0xb5 ^ 0xb9) & ~(0x2f ^ 0x23))) {
					return;
				}
			} else {
				x += (target.x
						- x)
						/ constants33[12];
				y += (target.y
						- y)
						/ constants33[12];
			}
			if (isNegative(timer)) {
				x = target.x;
				// Sits above target.y by target.height divided by a table value.
				y = target.y
						- target.height
						/ constants33[3];
				if (isLess(timer,
						constants33[13])) {
					Stage.effects.removeElement(this);
					"".length();
					return;
				}
			} else if (isLess(GameMath.abs(target.x
					- x),
					constants33[7])
					&& isLess(GameMath.abs(target.y
					- y),
					constants33[7])) {
				Stage.effects.removeElement(this);
				"".length();
				return;
			}
		} else if (isEqual(type,
				constants33[3])) {
			int i = constants33[6];
			while (isLess(i,
					xs.length)) {
				// Rise speed varies with Game.tick, so particles climb unevenly from frame to
				// frame.
				ys[i] -= Game.tick
						% constants33[4];
				if (isEqual(dirs[i],
						constants33[8])) {
					int[] positions = xs;
					int current = positions[i];
					positions[i] = current - constants33[2];
					int oldX = current;
					"".length();
					if (-" ".length() != -" ".length()) {
						return;
					}
				} else {
					int[] positions = xs;
					int current = positions[i];
					positions[i] = current + constants33[2];
					int oldX = current;
				}
				// turn around at the edges of the band around baseX
				if (!isGreater(xs[i],
						baseX
								- constants33[1])
						|| isGreaterOrEqual(xs[i],
								baseX
										+ constants33[1])) {
					dirs[i] = -dirs[i];
				}
				// Any single particle passing y < 0 removes the whole effect; the loop still moves
				// the remaining particles this update.
				if (isNegative(ys[i])) {
					Stage.effects.removeElement(this);
					"".length();
				}
				i++;
				"".length();
				if (null != null) {
					return;
				}
			}
		}
	}

	private static boolean isGreaterOrEqual(int i, int i1) {
		return i >= i1;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	private static boolean isGreater(int i, int i1) {
		return i > i1;
	}

	public void paint(GraphicsContext g) {
		if (isEqual(type,
				constants33[2])) {
			// alternate between two frames
			if (isGreater(Game.tick
					% constants33[4], constants33[3])) {
				ImageStore.drawImage(g,
						constants33[14],
						x,
						y,
						constants33[6], constants33[9]);
				"".length();
				if (" ".length() <= 0) {
					return;
				}
			} else {
				ImageStore.drawImage(g,
						constants33[15],
						x,
						y,
						constants33[6], constants33[9]);
				"".length();
				if (-" ".length() > " ".length()) {
					return;
				}
			}
		} else {
			// Within one tick every particle uses the same frame, so the group flickers together.
			int i = constants33[6];
			while (isLess(i,
					xs.length)) {
				if (isGreater(Game.tick
						% constants33[4], constants33[3])) {
					ImageStore.drawImage(g,
							constants33[14],
							xs[i],
							ys[i],
							constants33[6], constants33[9]);
					"".length();
					if (null != null) {
						return;
					}
				} else {
					ImageStore.drawImage(g,
							constants33[15],
							xs[i],
							ys[i],
							constants33[6], constants33[9]);
				}
				i++;
				"".length();
				if (((0x9d ^ 0x88 ^ (0x3a ^ 0x13)) & (127 + 92 - 97 + 50 ^ 86 + 95 - 173 + 136 ^ -" ".length()))
						> (0xf1 ^ 0xc3 ^ (6 ^ 0x30))) {
					return;
				}
			}
		}
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	public static void clears() {
		// After this, any constructor, update() or paint() throws NullPointerException until
		// cinitclone() runs again.
		constants33 = null;
	}
}
