package app.core;

/** An element that has a key type, which getType gives. */
public interface KeyedElement {
    /**
     * Implementors give the key type; this interface fixes it as a StabilityKey.
     */
    StabilityKey getType();
}
