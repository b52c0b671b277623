package app.core;

import java.util.HashMap;
import java.util.Map;

/** The targets that can be marked, by key. */
public class TargetLookup {
    /**
     * find casts every value back to MarkedTarget, so values must go in through put.
     */
    public final Map targets = new HashMap();

    public void put(LookupKey key, MarkedTarget target) {
        targets.put(key, target);
    }

    /** The target for the key, or null. */
    public MarkedTarget find(LookupKey key) {
        return (MarkedTarget) targets.get(key);
    }
}
