package app.core;

/**
 * Receives start, pause and stop events for an Operation.
 */
public interface OperationListener extends BaseListener {
    void onStart(Operation operation);

    void onPause(Operation operation);

    void onStop(Operation operation);
}
