package app.core;

import java.util.IdentityHashMap;

public class ComponentIndex {
    /**
     * Compares keys by identity rather than equals, so equal but distinct objects get separate
     * states.
     */
    public final IdentityHashMap states = new IdentityHashMap();
}
