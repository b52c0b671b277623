package app.core;

import java.util.Collection;

/** How edges are split into groups to outline together. */
public abstract class OutlineStrategy {
    public abstract Collection partition(NodeCollection edges);

    public abstract String getName();
}
