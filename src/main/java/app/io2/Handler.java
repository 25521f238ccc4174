/*
 * Callback contract that receives an integer code and an untyped payload object.
 */
package app.io2;

public interface Handler
{
    void handle(int code, Object payload);
}
