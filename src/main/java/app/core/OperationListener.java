/*
 * Callbacks notified as an operation starts, pauses and stops.
 */
package app.core;

public interface OperationListener {
    void onStart(Operation operation);

    void onPause(Operation operation);

    void onStop(Operation operation);
}
