package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Links compilation units into namespaces: each unit is recorded under its namespace until linking ends. */
public class UnitLinker {
    public final Map<Namespace, List<Unit>> linked = new LinkedHashMap<>();

    public UnitLinker link(Unit unit, Namespace namespace) {
        // A namespace seen before gets the unit appended, in link order.
        linked.computeIfAbsent(namespace, key -> new ArrayList<>()).add(unit);
        return this;
    }

    /** The units linked so far, by namespace; unless keep is set, the linker starts over empty. */
    public Map<Namespace, List<Unit>> finish(boolean keep) {
        // Shallow copy: the lists are shared, so with keep set later links show in this result.
        Map<Namespace, List<Unit>> result = new LinkedHashMap<>(linked);
        if (!keep) {
            linked.clear();
        }
        return result;
    }
}
