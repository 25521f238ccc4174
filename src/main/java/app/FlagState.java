package app;

// Status check on a shared int array and a reset of a long counter; the helpers, the counter
// and SharedState are declared elsewhere.
public class FlagState {
    private static int[] codes2;

    public boolean isEnabled() {
        // Result is bit 0 of codes2[1] when compareCodes matches SharedState.mode against
        // codes2[28], else bit 0 of codes2[0].
        return ((
                compareCodes(SharedState.mode,
                        codes2[28])
                        ? codes2[1]
                        : codes2[0]
        ) & 1) != 0;
    }

    public void reset() {
        // Counter clears only when isSet accepts isActive as 1 or 0.
        if (isSet(
                isActive() ? 1 : 0
        )) {
            counter = 0;
        }
    }
}
