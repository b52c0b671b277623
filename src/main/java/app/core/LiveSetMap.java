package app.core;

import java.util.HashMap;
import java.util.Map;

/** The set of live values at each step. */
public class LiveSetMap {
    /**
     * Raw types: keys and values are unchecked, and the map starts empty.
     */
    public final Map entries = new HashMap();
}
