package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public interface RangeFactory {

    /** The run of consecutive numbers from first to last, both included. */
    default Range range(int first, int last) {
        // First 5 and last 7 give a count of 3; last = first - 1 gives an empty run.
        return new Range(first, false, last - first + 1, 0);
    }

    /**
     * The classes of one source that no source of higher priority defines: each entry is kept
     * when existing gives null for its type, and left out (shadowed) otherwise. The result keeps
     * the source's order and cannot be changed.
     */
    static SortedResult create(SortedResult classes, Function existing, Options options) {
        // A LinkedHashMap keeps the source's entry order in the result.
        final Map kept = new LinkedHashMap();
        for (Object item : classes.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Only null counts as undefined; any non-null value from existing shadows the entry.
            if (existing.apply(entry.getKey()) == null) {
                kept.put(entry.getKey(), entry.getValue());
            }
        }
        // When every entry is shadowed, the shared empty result is returned instead of a new
        // wrapper.
        if (kept.isEmpty()) {
            return SortedResult.empty();
        }
        // kept is local and only read below, so the unmodifiable view makes the result fixed.
        final Set view = Collections.unmodifiableMap(kept).entrySet();
        return new SortedResult() {
            @Override
            public Set entrySet() {
                return view;
            }

            @Override
            public Object get(Object key) {
                return kept.get(key);
            }

            @Override
            public boolean containsKey(Object key) {
                return kept.containsKey(key);
            }

            @Override
            public int size() {
                return kept.size();
            }
        };
    }
}
