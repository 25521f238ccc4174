/*
 * Receives an object together with its index; implementers decide how to handle each one.
 */
package app.io;

public interface Callback {

    public void process(int index, Object obj);
}
