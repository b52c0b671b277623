package app.core;

/**
 * Fills something with a value.
 */
public interface Fill {
    /**
     * A single abstract method, so a lambda can implement it.
     */
    void accept(Object value);
}
