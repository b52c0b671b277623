package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The program's synthesized classes: the kinds each was made as, the class types it was
 * synthesized for (its contexts), the links recorded for it and the members made for it.
 */
public class Region {
    public final Map kinds = new HashMap();
    public final Map contexts = new HashMap();
    public final Map links = new HashMap();
    public final IdentityCache bindings = new IdentityCache();

    /** Whether the type is a synthesized class. */
    public boolean contains(AccessKind type) {
        return kinds.containsKey(type);
    }

    /** Whether the synthesized class was made as the given kind. */
    public boolean has(AccessKind type, Object kind) {
        Set set = (Set) kinds.get(type);
        // A type never added has no set, so it reports false for every kind.
        return set != null && set.contains(kind);
    }

    /** The class types the synthesized class was made for; empty for other types. */
    public Collection contextsOf(AccessKind type) {
        List list = (List) contexts.get(type);
        // Returns the stored list itself, not a copy, so changes through it change the region.
        return list == null ? Collections.emptyList() : list;
    }

    /** Records a synthesized class of the given kind, made for the context type (may be null). */
    public void add(AccessKind type, Object kind, AccessKind context) {
        ((Set) kinds.computeIfAbsent(type, k -> new HashSet())).add(kind);
        // A null context records the kind only. A context added twice is listed twice, unlike
        // kinds, which form a set.
        if (context != null) {
            ((List) contexts.computeIfAbsent(type, k -> new ArrayList())).add(context);
        }
    }
}
