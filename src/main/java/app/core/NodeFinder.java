package app.core;

import java.util.HashSet;
import java.util.Set;

/** Collects node shapes by kind, except for the excluded kinds. */
public class NodeFinder {
    /**
     * Starts empty, so no kind is excluded until one is added.
     */
    public final Set<Object> excluded = new HashSet<>();
}
