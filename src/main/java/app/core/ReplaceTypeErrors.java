package app.core;

import java.util.function.Supplier;

public final class ReplaceTypeErrors {
    /**
     * Makes a new exception on each call, for callers that take a Supplier.
     */
    public static final Supplier<RuntimeException> replaceTypeError = () -> new IllegalArgumentException("replace_type is missing");

    private ReplaceTypeErrors() {
    }
}
