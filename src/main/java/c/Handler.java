/*
 * Declares a contract for handling a Request, with start, stop and finish calls alongside handle.
 */
package c;

public interface Handler {

    public abstract void start();

    public abstract void stop();

    public abstract void handle(Request request);

    public abstract void finish();
}
