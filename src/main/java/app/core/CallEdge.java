package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** A call whose target is not known for sure: the types whose methods it may reach. */
public class CallEdge {
    /** The shared edges; there are none, every edge is made for its call. */
    public static final CallEdge[] INSTANCES = {};

    /**
     * Keeps insertion order and holds each target once.
     */
    public final Set<TypeRef> targets = new LinkedHashSet<>();
}
