package app.core;

import java.util.IdentityHashMap;

/** A boolean flag per key; keys are compared by identity. */
public class FlagMap extends IdentityHashMap<Object, Boolean> {
    public FlagMap() {
    }

    /**
     * Sizes the table for that many keys, so it need not grow while filling.
     */
    public FlagMap(int expectedSize) {
        super(expectedSize);
    }
}
