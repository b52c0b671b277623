package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values shared under registry keys. */
public final class KeyRegistry {
    /**
     * Threads may share it, but ConcurrentHashMap rejects null keys and values.
     */
    public static final Map<RegistryKey, Object> entries = new ConcurrentHashMap<>();
}
