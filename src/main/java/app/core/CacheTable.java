package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolved bindings by type key, then by call. A null result is stored as Binding.MISSING, so a
 * lookup known to find nothing is not made again.
 */
public class CacheTable {
    public final Map entries = new HashMap();

    public void put(AccessKind key, AccessCall call, Binding result) {
        Map byCall = (Map) entries.computeIfAbsent(key, k -> new HashMap());
        byCall.put(call, result == null ? Binding.MISSING : result);
    }
}
