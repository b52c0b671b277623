package app.core;

import java.util.function.Supplier;

/**
 * Supplies the exception of a failed lookup; the kind picks which.
 */
public final class ErrorSuppliers implements Supplier<RuntimeException> {
    /**
     * Kind 0 gives the missing-type error.
     */
    public static final ErrorSuppliers NOT_FOUND = new ErrorSuppliers(0);
    public static final ErrorSuppliers configError = new ErrorSuppliers(1);

    public final int kind;

    public ErrorSuppliers(int kind) {
        this.kind = kind;
    }

    @Override
    public RuntimeException get() {
        // Any kind other than 0, not only 1, gives the config error; each call makes a new
        // exception.
        if (this.kind == 0) {
            return new IllegalArgumentException("No such type");
        }
        return new IllegalArgumentException("announcement config is invalid");
    }
}
