package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Merges sets of unknown fields: the values of a field number are appended in merge order. */
public class UnifiedValueBuilder {
    private final Map<Integer, List<Object>> fields = new TreeMap<>();

    public UnifiedValueBuilder mergeFrom(UnifiedValue other) {
        for (Map.Entry<Integer, List<Object>> entry : other.fields.entrySet()) {
            // One list per number grows across merges, so merge order is kept: [a] then [b] gives
            // [a, b].
            fields.computeIfAbsent(entry.getKey(), k -> new ArrayList<>()).addAll(entry.getValue());
        }
        return this;
    }

    public UnifiedValue build() {
        if (fields.isEmpty()) {
            // An empty build returns the shared default instance, not a new one.
            return UnifiedValue.getDefaultInstance();
        }
        Map<Integer, List<Object>> copy = new TreeMap<>();
        for (Map.Entry<Integer, List<Object>> entry : fields.entrySet()) {
            // Each list is copied, so later merges into this builder don't reach the built value.
            copy.put(entry.getKey(), java.util.Collections.unmodifiableList(new ArrayList<>(entry.getValue())));
        }
        return new UnifiedValue(copy);
    }
}
