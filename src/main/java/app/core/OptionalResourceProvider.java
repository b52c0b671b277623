package app.core;

import java.util.HashSet;
import java.util.Set;

public final class OptionalResourceProvider {
    /** The resource keys the optional provider can answer. */
    public static final Set<String> supportedKeys = new HashSet<>();

    private OptionalResourceProvider() {
    }
}
