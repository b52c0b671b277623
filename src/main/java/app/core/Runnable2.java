/*
 * Callback with a single method run that takes no arguments and returns nothing, so it can be a
 * lambda target.
 */
package app.core;

public interface Runnable2 {
    void run();
}
