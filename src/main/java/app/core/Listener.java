package app.core;

/** A registration that can be cancelled; one that holds nothing has nothing to cancel. */
public interface Listener<T, U> {
    /**
     * Does nothing by default; only registrations that hold something need to override it.
     */
    default void cancel() {
    }
}
