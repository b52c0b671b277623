package app.core;

/** Supplies a value that is made on first use. */
public interface LazySupplier {
    /**
     * Implementations return the value; this interface keeps nothing.
     */
    Object get();
}
