package app.core;

import java.util.IdentityHashMap;
import java.util.function.Supplier;

/**
 * Each get() gives a new, empty map that compares keys with ==.
 */
public final class IdentitySuppliers {
    /** Backing maps that compare keys by identity. */
    public static final Supplier IDENTITY = IdentityHashMap::new;

    private IdentitySuppliers() {
    }
}
