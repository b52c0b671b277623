package app.core;

/** A reference to a state by the key it is kept under in its graph. */
public class StateRef {
    public final Object key;

    public StateRef(Object key) {
        // StateRef does not override equals, so two refs with the same key are still unequal.
        this.key = key;
    }
}
