package app.core;

import java.util.List;

/** A group of types whose key the resolver found, with its members in visiting order. */
public class ResolvedGroup {
    public final Object key;
    public final List members;

    /**
     * The members list is stored as given; its order is the visiting order.
     */
    public ResolvedGroup(Object key, List members) {
        this.key = key;
        this.members = members;
    }
}
