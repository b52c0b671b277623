package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Links each node of the keep graph to the bound patterns that own it. */
public class PatternGraph {
    public final Map<Object, Set<BoundPattern>> owners = new LinkedHashMap<>();

    public void link(Object endpoint, BoundPattern owner) {
        // The owner set is made on the first link; linking the same owner again keeps one entry,
        // in first-link order.
        owners.computeIfAbsent(endpoint, key -> new LinkedHashSet<>()).add(owner);
    }
}
