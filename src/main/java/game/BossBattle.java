package game;

public class BossBattle extends Script {
	private static int[] constants43;

	public static void cinitclone() {
		loadTables();
	}

	public static void clears() {
		constants43 = null;
	}

	// Interacts with every NPC in range that passes the target checks.
	private static void run() {
		Critter player = Critter.getPlayer();
		int i = constants43[1];

		while (isLess(i, World.npcs.size())) {
			Npc npc;
			if (isNonZero(isValid((npc = (Npc) World.npcs.elementAt(i)).definition) ? 1 : 0)
					&& isAtMost(MathUtil.distance(player.x, player.y, npc.x, npc.y), constants43[11])
					&& (!isAtMost(Critter.getStatus(), constants43[12])
					|| isNonZero(npc.definition.attackable ? 1 : 0)
					&& isNonZero(Critter.matches(npc.definition.id) ? 1 : 0))) {
				Client.getInstance().interact(npc.index);
				Time.sleep(50L);
			}

			i++;
			"".length();
			if (null != null) {
				return;
			}
		}
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isAtLeast(int i, int i1) {
		return i >= i1;
	}

	private static int compareLongs(long l, long l1) {
		return l < l1 ? -1 : l == l1 ? 0 : 1;
	}

	private static boolean isNotEqual(int i, int i1) {
		return i != i1;
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isGreater(int i, int i1) {
		return i > i1;
	}

	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	@Override
	public String toString() {
		return "PK Boss";
	}

	private static boolean isAtMost(int i, int i1) {
		return i <= i1;
	}
}
