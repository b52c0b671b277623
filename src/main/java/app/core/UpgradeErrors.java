package app.core;

import java.util.function.Supplier;

public final class UpgradeErrors {
    /**
     * Each get builds a new exception, so no throw shares another's stack trace.
     */
    public static final Supplier<RuntimeException> MISSING_VERSION = () -> new IllegalStateException("upgrade_version is missing");

    private UpgradeErrors() {
    }
}
