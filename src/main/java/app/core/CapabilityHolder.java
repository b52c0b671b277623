package app.core;

import java.util.HashMap;
import java.util.Map;

/** A node with capabilities that passes attach to it, each under its key (see CapabilityKeys). */
public class CapabilityHolder {
    /**
     * A second capability put under the same key replaces the first.
     */
    public final Map<Object, Object> capabilities = new HashMap<>();

    /** The capability kept under key, or null when none was attached. */
    public Object getCapability(Object key) {
        return capabilities.get(key);
    }
}
