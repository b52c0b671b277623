package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Rules indexed by what they apply to, in the order they were added. */
public class RuleIndex {
    /**
     * A LinkedHashMap, so iteration follows insertion order, not key order.
     */
    public final Map entries = new LinkedHashMap();
}
