package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** What a traversal found: the access kinds seen, and a cursor per deferred or resolved edge. */
public class Results {
    public final Set accessKinds = new LinkedHashSet();
    public final Set registeredKinds = new LinkedHashSet();
    public final Map deferred = new HashMap();
    public final Map resolved = new HashMap();

    /**
     * Adds to registeredKinds, not accessKinds; a kind registered twice is kept once.
     */
    public void registerKind(AccessKind kind) {
        this.registeredKinds.add(kind);
    }
}
