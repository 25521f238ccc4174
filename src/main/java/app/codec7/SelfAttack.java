/*
 * Runs a feature that saves the player's position at start and, on each update, pauses, recovers,
 * clears the target and position, or restores saved state, depending on running, lock, busy and
 * waiting flags. Target requests always resolve to the target's own coordinates. A static
 * two-entry table, filled through initClass, feeds onUpdate, so it must not run after clears.
 */
package app.codec7;

public class SelfAttack extends Feature {
    /**
     * Holds 1 at index 0 and -1 at index 1, and is null after clears.
     */
    private static int[] isNonZero10;

    static {
        Static.regClass(24);
        initClass();
    }

    private static void initStatics() {
        isNonZero10 = new int[2];
        // A one-space string has length 1, so index 0 gets 1 and index 1 gets -1.
        isNonZero10[0] = " ".length();
        isNonZero10[1] = -" ".length();
    }

    private static boolean isEqual(int x, int y) {
        return x == y;
    }

    @Override
    public String toString() {
        return "Tự đánh";
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        primaryMode = Mode.NONE;
        secondaryMode = Mode.EMPTY;
        // Remember where the player stood when the feature started
        startX = GameCharacter.getPlayer().x;
        startY = GameCharacter.getPlayer().y;
    }

    @Override
    protected TargetPoint getTargetPoint(GameCharacter target,
            int x, int y,
            GameCharacter other,
            boolean encodedText14) {
        // Pending actions are handled only when the flag is set and the queue has at least one
        // entry; both paths return the target's position.
        if (isNonZero(PendingActions.active
                ? 1 : 0)
                && isPositive(PendingActions.queue.size())) {
            processPending(y,
                    encodedText14);
            return Feature.createPoint(target.x,
                    target.y);
        }
        return Feature.createPoint(target.x,
                target.y);
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    public static void initClass() {
        initStatics();
    }

    @Override
    public void onUpdate() {
        if (isNonZero(Feature.isRunning()
                ? 1 : 0)) {
            if (isNonZero(GameCharacter.waiting
                    ? 1 : 0)) {
                // Index 0 holds 1, so this pauses the feature.
                Feature.setPaused(isNonZero10[0]
                        != 0);
                return;
            }
        } else {
            if (isZero(Feature.locked
                    ? 1 : 0)
                    && isNonZero(GameCharacter.getPlayer().busy
                    ? 1 : 0)) {
                recover();
                return;
            }
            // Nothing selected yet: clear target and position
            if (isEqual(primaryMode,
                    Mode.NONE)
                    && (!isZero(useSecondary
                    ? 1 : 0)
                    || isEqual(secondaryMode,
                    Mode.EMPTY))) {
                // Passes -1 from index 1 for the target and for both coordinates.
                resetTarget(isNonZero10[1]);
                resetPosition(isNonZero10[1],
                        isNonZero10[1]);
                return;
            }
            if (isNonZero(GameCharacter.waiting
                    ? 1 : 0)) {
                // Reuses both modes and the start coordinates saved in onStart.
                restoreState(primaryMode,
                        secondaryMode,
                        startX,
                        startY);
            }
        }
    }

    public static void clears() {
        isNonZero10 = null;
    }
}
