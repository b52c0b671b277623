package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Where calls are bound: the call site of each kind is made once, by the function of its first
 * bind, and shared by the binds that follow.
 */
public class CallContext {
    public final Map<AccessKind, CallSite> sites = new HashMap<>();

    public CallSite bind(Function factory, AccessKind kind) {
        // The factory runs only for a missing kind; a null result is not stored, so the next bind
        // calls it again.
        return sites.computeIfAbsent(kind, key -> (CallSite) factory.apply(key));
    }
}
