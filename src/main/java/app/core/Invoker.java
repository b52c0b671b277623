package app.core;

/** Calls something with one value and gives its result. */
public interface Invoker {
    /**
     * Each implementation decides what the result is and whether null is accepted.
     */
    Object invoke(Object value);
}
