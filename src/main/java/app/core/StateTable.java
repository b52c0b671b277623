package app.core;

import java.util.HashMap;
import java.util.Map;

/** State entries by key. */
public class StateTable {
    /**
     * A plain hash map: key order is not kept, and a null key is allowed.
     */
    public final Map entries = new HashMap();
}
