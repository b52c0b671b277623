package app.core;

import java.util.Map;

public class Reflect {
    /** The dex string of that name already in pool, or a new one once it is put there. */
    public static Object find(String name, Map pool) {
        AccessModeHandle handle = new AccessModeHandle(name);
        // putIfAbsent keeps the first handle stored for an equal key, so later callers get that
        // one.
        Object existing = pool.putIfAbsent(handle, handle);
        return existing == null ? handle : existing;
    }
}
