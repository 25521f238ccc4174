/*
 * Clamps a stored index into the bounds of EntryList.entries and dispatches that entry, ignoring
 * any failure, then requests garbage collection, releases resources when the session is idle,
 * flushes the output buffer and clears its pending flag.
 */
package app.codec;

public class MemoryCleaner implements Runnable
{
    private int value;

    MemoryCleaner( int value )
    {
        this.value = value;
    }

    @Override
    public void run()
    {
        try
        {
            var target = value < 0 ? 0 : value;
            // With an empty list, the index becomes -1.
            target = target >= EntryList.entries.size() ? EntryList.entries.size() - 1 : target;

            EntryList.dispatch( target );
        }
        catch( Exception ignored )
        {
            // a failed dispatch does not stop the cleanup below
        }

        System.gc();
        if( Session.current().idle )
            Resources.instance().release();

        OutputBuffer.flush();
        OutputBuffer.pending = false;
    }
}
