package app.core;

import java.util.HashMap;
import java.util.Map;

/** Indexed values by access kind. */
public class ReferenceIndex {
    /**
     * Raw map: keys and values are unchecked; the map itself is never replaced.
     */
    public final Map index = new HashMap();
}
