package app.core;

import java.util.function.Function;
import java.util.function.Supplier;

/** Adapts other functional types to Function. */
public class FunctionAdapters {
    /** A function that ignores its argument and answers what the supplier gives. */
    public static Function fromSupplier(Supplier supplier) {
        // The supplier is called again on every apply, and the result is never cached.
        return key -> supplier.get();
    }

    /** The same adapter as fromSupplier, under the name other callers use. */
    public static Function toFunction(Supplier supplier) {
        return fromSupplier(supplier);
    }

    /** The function as a plain Function, for APIs that take one. */
    public static Function wrap(Function function) {
        // Only apply is forwarded; default methods such as andThen act on the wrapper.
        return function::apply;
    }
}
