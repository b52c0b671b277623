package app.core;

import java.util.function.Supplier;

public final class InterceptErrors {
    /**
     * These are suppliers, so each failure gets a fresh exception with its own stack trace.
     */
    public static final Supplier<RuntimeException> interceptMethodError = () -> new IllegalArgumentException("intercept_method is missing");
    public static final Supplier<RuntimeException> activityClassTypeError = () -> new IllegalArgumentException("intercept_activity_class_type is missing");

    private InterceptErrors() {
    }
}
