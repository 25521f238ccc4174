package app;

public class FlagChecker {

	/**
	 * Must hold at least 29 entries, because isEnabled reads index 28.
	 */
	private static int[] codes2;
    
    // Picks one of two table entries depending on the configured mode and tests its lowest bit
    public boolean isEnabled() {
        return ((matchesCode(Config.mode, codes2[28]) ? codes2[1] : codes2[0])&1)!=0;
    }
    
    public void clearCounter() {
    	// The condition is converted to 1 or 0 before isTrue sees it.
    	if(isTrue(shouldClearCounter() ? 1 : 0)) {
    		totalCount = 0L;
    	}
    }
	
}
