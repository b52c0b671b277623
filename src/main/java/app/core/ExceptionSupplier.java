package app.core;

import java.util.function.Supplier;

/**
 * Supplies the exception thrown when a required config value is missing; the kind picks which.
 */
public final class ExceptionSupplier implements Supplier<RuntimeException> {
    /**
     * One shared instance per kind; a new instance with the same kind behaves the same way.
     */
    public static final ExceptionSupplier loaderTypeError = new ExceptionSupplier(0);
    public static final ExceptionSupplier upgradeInfoError = new ExceptionSupplier(1);
    public static final ExceptionSupplier extraEventTypeError = new ExceptionSupplier(2);

    public final int kind;

    public ExceptionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public RuntimeException get() {
        // Kinds 0 and 1 have their own messages. Every other kind, not only 2, gives the
        // extra_event_type message.
        switch (this.kind) {
            case 0:
                return new IllegalArgumentException("loader_type is missing");
            case 1:
                return new IllegalArgumentException("upgrade info is missing");
            default:
                return new IllegalArgumentException("extra_event_type is missing");
        }
    }
}
