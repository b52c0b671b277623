package app.core;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Adapters to Function.
 */
public final class Functions {
    private Functions() {
    }

    /** A function that ignores its argument and returns what the supplier gives. */
    public static Function fromSupplier(Supplier supplier) {
        // The supplier is asked again on every apply; the argument is ignored.
        return key -> supplier.get();
    }
}
