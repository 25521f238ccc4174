/*
 * Destination that accepts Message objects and can be reset, flushed and closed.
 */
package app.codec6;

public interface Sink {
    public void reset();

    public void flush();

    public void write(Message data);

    public void close();

}
