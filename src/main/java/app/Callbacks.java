/*
 * Declares four callbacks returning nothing; only third receives a CallbackTarget.
 */
package app;

public interface Callbacks {
    void first();
    void second();
    void third(CallbackTarget target);
    void fourth();
}
