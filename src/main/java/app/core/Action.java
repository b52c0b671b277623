/*
 * One operation with no arguments and no result, started through run.
 */
package app.core;

public interface Action {
    void run();
}
