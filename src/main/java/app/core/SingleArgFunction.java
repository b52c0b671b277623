package app.core;

/** A function of one argument; its result may be a marker when it is run for its effect. */
public interface SingleArgFunction {
    /**
     * Callers running it for its effect may ignore the result, which can be a marker.
     */
    Object add(Object argument);
}
