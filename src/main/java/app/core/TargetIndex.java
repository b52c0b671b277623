package app.core;

import java.util.HashMap;
import java.util.Map;

/** Call targets by the method they reach; a later target for the same method replaces the earlier. */
public class TargetIndex {
    public final Map<TargetKey, CallTarget> entries = new HashMap<>();

    /**
     * Two targets that reach equal methods get equal keys, so the later one replaces the earlier
     * in entries.
     */
    public TargetKey keyFor(CallTarget target) {
        return new TargetKey(target.method);
    }
}
