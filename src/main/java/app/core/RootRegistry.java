package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The root patterns registered per class mapping, each with the pattern it is kept for. */
public class RootRegistry {
    public final Map<ClassMapping, Map<BoundPattern, BoundPattern>> roots = new LinkedHashMap<>();

    public void register(BoundPattern root, BoundPattern reason, ClassMapping mapping) {
        // Per mapping, registering a root again replaces its reason; insertion order is kept.
        roots.computeIfAbsent(mapping, key -> new LinkedHashMap<>()).put(root, reason);
    }
}
