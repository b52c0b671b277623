package app.core;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class OrderedSuppliers {
    /** Backing maps that keep insertion order. */
    public static final Supplier ORDERED = LinkedHashMap::new;

    private OrderedSuppliers() {
    }
}
