package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The members put in one group, and statistics kept per key.
 */
public class Group {
    /**
     * members keeps insertion order without duplicates; stats has no order.
     */
    public final Set members = new LinkedHashSet();
    public final Map stats = new HashMap();
}
