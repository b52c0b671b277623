package app.core;

import java.util.function.Function;
import java.util.function.Supplier;

/** List helpers. */
public final class Lists {
    private Lists() {
    }

    /** A function that ignores its key and returns what the supplier makes, for computeIfAbsent. */
    public static Function supplierOf(Supplier supplier) {
        // The supplier runs once for each call of the function, so each absent key gets its own
        // result when the supplier makes new ones.
        return key -> supplier.get();
    }
}
