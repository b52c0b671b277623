package app.core;

/** Receives the kinds a walk passes over; unless it says otherwise it drops them. */
public interface Sink<T> {
    /** The sink that drops everything. */
    Sink DEFAULT = new Sink() {
    };

    /**
     * Does nothing by default, so implementers override only the kinds they care about.
     */
    default void visit(AccessKind kind) {
    }
}
