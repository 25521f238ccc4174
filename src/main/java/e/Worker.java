/*
 * Contract for a worker that prepares, starts, handles Job values and finishes.
 */
package e;

public interface Worker {
    void prepare();
    void start();
    void handle(Job job);
    void finish();
}
