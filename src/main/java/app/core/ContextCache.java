/*
 * Holds the owner it is built with, a set from Environment2.createSet and an identity-keyed map,
 * both empty when constructed.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Set;

public final class ContextCache {

    public final Set seen;
    public final IdentityHashMap identityMap;

    public final ContextOwner owner;

    public ContextCache(ContextOwner owner, ContextOptions options) {
        super();
        this.seen = Environment2.createSet();
        this.identityMap = new IdentityHashMap();
        this.owner = owner;
    }

}
