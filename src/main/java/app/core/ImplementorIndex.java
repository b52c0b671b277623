package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The lambdas that implement each interface, and the interfaces that have an instance because a
 * lambda (or a class) implementing them is made.
 */
public class ImplementorIndex {
    public final Map<Item, List> byInterface = new HashMap<>();
    public final Set<Edge> instantiated = new LinkedHashSet<>();

    /** Records the class as instantiated, with every interface it extends or implements. */
    public void update(Edge type, ClassPool pool) {
        List<Edge> pending = new ArrayList<>();
        pending.add(type);
        // Using an explicit stack keeps deep hierarchies off the call stack. A failed add stops
        // repeats and cycles.
        while (!pending.isEmpty()) {
            Edge current = pending.remove(pending.size() - 1);
            // A null lookup result is skipped.
            if (current == null || !instantiated.add(current)) {
                continue;
            }
            for (AccessKind item : current.interfaces.items) {
                pending.add(pool.lookup(item));
            }
        }
    }
}
