package app.codec4;

public class DanhHeo extends AutoTask {
	
	static {
		// The class is registered before the constants are built, and onRun reads every value from
		// constants49, so these two calls must both run before any task instance executes.
		Static.regClass(89);
		cinitclone();
	}
	
	@Override
	protected void onRun() {
		Player cards;
		if(atMostZero((cards = Player.getInstance()).hp))
		{
			// constants49[0] is 1, so this always passes true, keeping the task in a waiting state
			// while hp is zero or below.
			AutoTask.setWaiting(constants49[0] != 0);
			"".length();
			if(-" ".length() > -" ".length()) return;
		}
		else if(equalTo(cards.taskId, constants49[1])
				&& atLessThan(cards.task.step, cards.task.steps.length - constants49[0]))
		{
			if(equalTo(TileMap.mapId, constants49[2]))
			{
				selectTarget(constants49[3], constants49[4]);
				attack(constants49[5]);
				// constants49[6] is 2, so mana is refilled once mp drops below half of maxMp, such
				// as under 50 of 100.
				if(atLessThan(Player.getInstance().mp, Player.getInstance().maxMp / constants49[6]))
				{
					Player.getInstance().useItem(constants49[7]);
					"".length();
				}
				if(atLessThan(Player.getInstance().hp, Player.getInstance().maxHp * constants49[8] / constants49[9]))
				{
					final int now = (int)(System.currentTimeMillis()/1000L);
					// skip the item while a matching effect still has time left
					for(int k = constants49[10]; atLessThan(k, Player.getInstance().effects.size()); k++)
					{
						Effect index;
						if(equalTo((index = (Effect) Player.getInstance().effects.elementAt(k)).template.id, constants49[11])
								&& atLeast(index.duration - (now - index.startTime), constants49[6]))
							return;
						"".length();
						if((0x1a ^ 8 ^ (0x5e ^ 0x49)) == 0) return;
					}
					Player.getInstance().useItem(constants49[12]);
					"".length();
					return;
				}
			}
			else
			{
				goToMap(constants49[2], constants49[13], constants49[4], constants49[4]);
				"".length();
				if(-" ".length() != -" ".length()) return;
			}
		}
		else
		{
			AutoManager.stopCurrent();
		}
	}

	@Override
	public String toString() {
		return "\u0110\u00e1nh Heo";
	}
	
	public static void clears() {
		// After this, onRun would fail on the null array until cinitclone runs again.
		constants49 = null;
	}
	
	public static void cinitclone()
	{
		initStatics();
	}
	
	public DanhHeo() { super.init(); }

	private static void initStatics()
	{	
		constants49 = new int[14];
		constants49[0] = " ".length();
		constants49[1] = 0xd ^ 0x65 ^ (0x5f ^ 0x23);
		constants49[2] = "  ".length() ^ (0x4e ^ 6);
		constants49[3] = 0x24 ^ 0x70 ^ (0xb1 ^ 0xa0);
		constants49[4] = -" ".length();
		constants49[5] = 167 + 191 - 251 + 114;
		constants49[6] = "  ".length();
		constants49[7] = 0x1b ^ 0xa;
		constants49[8] = "   ".length();
		constants49[9] = 0x1b ^ 0x1f;
		constants49[10] = (0x32 ^ 0x75) & ~(0x58 ^ 0x1f);
		constants49[11] = 0xa5 ^ 0xb0;
		constants49[12] = 0x1f ^ 0x10 ^ (0x47 ^ 0x58);
		constants49[13] = -"  ".length();
	}
	
	private static boolean atLessThan(int a, int b) {
		return a < b;
	}
	private static boolean atLeast(int a, int b) {
		return a >= b;
	}
	private static boolean atMostZero(int a) {
		return a <= 0;
	}
	private static boolean equalTo(int a, int b) {
		return a == b;
	}
	
	private static int[] constants49;
}
