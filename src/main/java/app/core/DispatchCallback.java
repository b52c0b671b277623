package app.core;

/** A per-class phase operation that dispatches to an action picked by its kind. */
public interface DispatchCallback extends ClassOperation {
}
