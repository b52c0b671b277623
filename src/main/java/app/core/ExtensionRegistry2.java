package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds extension info keyed by {@link ExtensionKey}.
 */
public class ExtensionRegistry2 {
    /**
     * Set once by getGeneratedRegistry; volatile so the unlocked first read sees a fully built
     * registry.
     */
    public static volatile ExtensionRegistry2 globalRegistry;

    /**
     * Shared sentinel for "no extensions"; the copy constructor compares against it by identity.
     */
    public static final ExtensionRegistry2 emptyRegistry = new ExtensionRegistry2(true);

    public final Map<ExtensionKey, ExtensionInfo<?, ?>> extensionMap;

    public ExtensionRegistry2() {
        this.extensionMap = new HashMap<ExtensionKey, ExtensionInfo<?, ?>>();
    }

    /**
     * The flag is ignored; any call gives an immutable empty map, so this registry can never be
     * added to.
     */
    public ExtensionRegistry2(boolean empty) {
        this.extensionMap = Collections.emptyMap();
    }

    /**
     * Construct a new registry by copying another.
     */
    public ExtensionRegistry2(final ExtensionRegistry2 other) {
        // Identity check only: another registry that merely holds no entries takes the
        // unmodifiable-view branch.
        if (other == emptyRegistry) {
            this.extensionMap = Collections.emptyMap();
        } else {
            // A read-only view over the other map, so later changes to the source map show through
            // here.
            this.extensionMap = Collections.unmodifiableMap(other.extensionMap);
        }
    }

    /**
     * Returns the shared registry, obtained reflectively from the registry class when one is
     * available, otherwise the empty registry.
     */
    public static ExtensionRegistry2 getGeneratedRegistry() {
        // Double-checked locking: the fast path reads the volatile once without the lock.
        ExtensionRegistry2 result = globalRegistry;
        if (result == null) {
            synchronized (ExtensionRegistry2.class) {
                result = globalRegistry;
                if (result == null) {
                    if (GeneratedRegistryHolder.registryClass != null) {
                        try {
                            result =
                                    (ExtensionRegistry2)
                                            GeneratedRegistryHolder.registryClass
                                                    .getDeclaredMethod("getEmptyRegistry")
                                                    .invoke(null);
                        } catch (Exception e) {
                            // Any reflective failure, such as a missing method or a bad cast,
                            // falls back to the empty registry instead of throwing.
                            result = null;
                        }
                    }
                    if (result == null) {
                        result = emptyRegistry;
                    }
                    // Caches the empty fallback too, so the reflective lookup runs at most once
                    // per process.
                    globalRegistry = result;
                }
            }
        }
        return result;
    }
}
