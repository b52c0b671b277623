package app.core;

/** Handles an element reached at a node, with the signal that reached it. */
public interface ResponseHandler {
    /**
     * Untyped arguments: element, node and signal may be any object.
     */
    void handle(Object element, Object node, Object signal);
}
