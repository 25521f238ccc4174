/**
 * Polls a TokenSource and, while it is running and ready, dispatches each item waiting in pending
 * to it. The queue is package-visible, and the index used to read it comes from a static table
 * that the class's static block fills.
 */
public class TokenWorker implements Runnable
{
    private TokenSource source;
    TokenList pending;
    static
    {
        Static.regClass(20);
        cinitclone();
    }
    private static int[] constants;
    
    public TokenWorker(final TokenSource source_in) {
        this.source = source_in;
        this.pending = new TokenList();
    }
    
    @Override
    public void run() {
        // Any exception, including one thrown by dispatch, silently ends the loop and the thread.
        try {
            // running is read once per pass, so a stop takes effect only after the current drain
            // and sleep.
            while (isNonZero(this.source.running ? 1 : 0)) {
                if (isNonZero(TokenSource.isReady(this.source) ? 1 : 0)) {
                    // Drain the queue, always taking the oldest item first
                    while (isPositive(this.pending.size())) {
                        final TokenItem item = (TokenItem)this.pending.elementAt(TokenWorker.constants[0]);
                        this.pending.removeElementAt(TokenWorker.constants[0]);
                        TokenSource.dispatch(this.source, item);
                    }
                }
                // Pauses 10 ms on every pass, even when the source isn't ready, so the loop polls
                // rather than spins.
                ThreadUtil.sleep(10L);
            }
        }
        catch (Exception ex) {}
    }
    
    public static void clears() {
        TokenWorker.constants = null;
    }
    
    private static boolean isNonZero(final int c) {
        return c != 0;
    }
    
    private static boolean isPositive(final int c) {
        return c > 0;
    }
    
    /**
     * Sets the table's only entry to 0, the index run reads and removes from pending.
     */
    private static void constants40() {
        (TokenWorker.constants = new int[1])[0] = 0;
    }
    
    public static void cinitclone() {
        constants40();
    }
}
