/*
 * Groups an insertion-ordered forward map and an identity-keyed map, together with a mutable
 * changed flag that starts false.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ScopeMaps {
    public final Map forwardMap;
    public final Map identityMap;
    public boolean changed;

    public ScopeMaps(LinkedHashMap map, IdentityHashMap map2, Marker marker) {
        this.forwardMap = map;
        this.identityMap = map2;
    }
}
