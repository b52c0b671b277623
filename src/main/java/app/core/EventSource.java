/*
 * An operation listener that also accepts Node3 listeners.
 */
package app.core;

public interface EventSource extends OperationListener {
    void addListener(Node3 listener);
}
