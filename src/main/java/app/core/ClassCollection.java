package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Classes by type, each held by a supplier; classes not in the map come from the provider. When
 * two classes share a type, mergeValues decides which stays.
 */
public abstract class ClassCollection {
    public final Map classes;
    public final ClassProvider provider;

    public ClassCollection(Map classes, ClassProvider provider) {
        // No map given: the collection starts empty and fills from the provider.
        this.classes = classes == null ? new ConcurrentHashMap() : classes;
        this.provider = provider;
    }

    public abstract ClassItem mergeValues(ClassItem existing, ClassItem nextValue);

    public abstract Supplier wrapSupplier(ClassItem item);

    /** Loads from the provider every class whose type passes the predicate and is not held yet. */
    public void filter(Predicate predicate) {
        if (provider == null) {
            return;
        }
        // Types already held are skipped, so the provider never overrides a held class.
        for (Object type : provider.collectTypes()) {
            if (!classes.containsKey(type) && predicate.test(type)) {
                // Each delivered class goes through add, so it merges with any held one.
                provider.collectClass(type, item -> add(type, (ClassItem) item));
            }
        }
    }

    /** Holds the class under its type; a class already there is merged with it. */
    public void add(Object type, ClassItem item) {
        Supplier existing = (Supplier) classes.get(type);
        // mergeValues gets the held class first and the new one second.
        ClassItem kept = existing == null ? item : mergeValues((ClassItem) existing.get(), item);
        // Replaces the entry with a fresh supplier wrapping the kept class.
        classes.put(type, wrapSupplier(kept));
    }

    /** The classes held, by type, as an immutable map. */
    public SortedResult build() {
        // Copies in the map's iteration order; a ConcurrentHashMap gives no fixed order.
        Map result = new LinkedHashMap();
        for (Object entry : classes.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            result.put(e.getKey(), ((Supplier) e.getValue()).get());
        }
        // No entries: returns SortedResult.empty() rather than a new view.
        if (result.isEmpty()) {
            return SortedResult.empty();
        }
        Map view = Collections.unmodifiableMap(result);
        return new SortedResult() {
            @Override
            public Set entrySet() {
                return view.entrySet();
            }
        };
    }
}
