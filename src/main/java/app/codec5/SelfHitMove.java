/*
 * Tracks the player's selection and position from start and acts on them on each update. start
 * records primaryId, secondaryId, startX and startY, which update compares with Selection or hands
 * to perform, so start must run before update. When not running, update cancels for a busy,
 * unblocked player, resets on an unchanged selection, and otherwise performs only under
 * auto-fight.
 */
package app.codec5;

public class SelfHitMove
        extends Move
{
	// Small integer constants: [0] = 1, [1] = -1
	private static int[] isNonZero10;

	static
	{
		Static.regClass(24);
		// Registration happens before the constants exist; cinitclone then fills them.
		cinitclone();
	}

	private static void initSteps()
	{
		isNonZero10 = new int[2];
		isNonZero10[0]=2-1;
		isNonZero10[1]=0-1;
	}

	private static boolean isEqual(int a, int b)
	{
		if (a != b) {
			return false;
		}
		return true;
	}

	private static boolean isZero(int a)
	{
		return a == 0;
	}

	@Override
	public void update()
	{
		if (isNonZero(Move.isRunning() ? 1 : 0))
		{
			if (isNonZero(Actor.autoFight
					? 1 : 0))
			{
				// Index 0 holds 1, so running is set to true.
				Move.setRunning(isNonZero10[0]
							!= 0);
				return;
			}
		}
		else
		{
			if (isZero(Move.isBlocked() ? 1 : 0)
					&& isNonZero(Actor.getPlayer().busy
					? 1 : 0))
			{
				cancel();
				return;
			}
			// Back at the starting selection: clear mode and position
			if (isEqual(primaryId,
					Selection.primary)
					&& (!isZero(singleTarget
					? 1 : 0)
					|| isEqual(secondaryId,
					Selection.secondary)))
			{
				// With singleTarget set, only the primary id has to match.
				setMode(isNonZero10[1]);
				setPosition(isNonZero10[1],
						isNonZero10[1]);
				return;
			}
			if (isNonZero(Actor.autoFight
					? 1 : 0))
			{
				perform(primaryId,
						secondaryId,
						startX,
						startY);
			}
		}
	}

	@Override
	public void start()
	{
		super.start();
		primaryId = Selection.primary;
		secondaryId = Selection.secondary;
		startX = Actor.getPlayer().x;
		startY = Actor.getPlayer().y;
	}

	@Override
	protected Step nextStep(Actor first,
			int start, int end,
			Actor second,
			boolean flag)
	{
		if (isNonZero(Settings.enabled
				? 1 : 0)
				&& isPositive(Settings.targets.size()))
		{
			prepare(end,
					flag);
			// Both branches return the same step; enabled settings with targets only add the
			// prepare call.
			return Move.stepTo(first.x,
					first.y);
		}
		return Move.stepTo(first.x,
				first.y);
	}

	private static boolean isNonZero(int a)
	{
		if (a != 0) {
			return true;
		}
		return false;
	}

	private static boolean isPositive(int a)
	{
		if (a <= 0) {
			return false;
		}
		return true;
	}

	public static void cinitclone()
	{
		initSteps();
	}

	@Override
	public String toString()
	{
		return "T\u1ef1 \u0111\u00e1nh";
	}

	public static void clears()
	{
		// cinitclone rebuilds the array.
		isNonZero10 = null;
	}

}
