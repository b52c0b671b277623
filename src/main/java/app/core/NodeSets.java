package app.core;

import java.util.function.Function;

public final class NodeSets {
    /** Makes an empty set for a key on first use. */
    public static final Function<Object, NodeSet> FACTORY = key -> NodeSet.create();

    private NodeSets() {
    }
}
