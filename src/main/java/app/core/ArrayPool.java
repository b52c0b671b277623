package app.core;

/** A pool of byte and int arrays: the same thing as {@link ValueStore2}. */
public interface ArrayPool extends ValueStore2 {
}
