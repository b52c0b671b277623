package app.core;

/**
 * What a sortable message's schema() gives: the fields that items of its kind are compared and
 * hashed by, in order. Each kind of item has its own; a kind that names no fields has none.
 */
public interface Schema<T> {
    /** Pushes, in order, an accessor (a Function of the item) for each field. */
    default void emitInstructions(EmitBuffer spec) {
    }
}
