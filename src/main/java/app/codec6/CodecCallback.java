/*
 * Declares prepare, finish and release hooks plus a Listener setter for implementers.
 */
package app.codec6;

public abstract interface CodecCallback
{
    public abstract void prepare();

    public abstract void finish();

    public abstract void setListener(Listener listener);

    public abstract void release();
}
