package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A one-to-many index of edges: each key maps to the set of its targets, and each target back to its key. */
public class EdgeIndex extends EdgeTable {
    public final Map entries;
    public final Map inverse;

    public EdgeIndex(Map entries, Map inverse) {
        this.entries = entries;
        this.inverse = inverse;
    }

    /**
     * Insertion-ordered maps keep key and target iteration in the order they were first put.
     */
    public static EdgeIndex create() {
        return new EdgeIndex(new LinkedHashMap(), new LinkedHashMap());
    }

    /**
     * Keeps both maps consistent: a target belongs to one key only. Example: put(a, t) then put(b,
     * t) leaves a with {} and b with {t}.
     */
    public void put(Object key, Object target) {
        ((Set) entries.computeIfAbsent(key, k -> new LinkedHashSet())).add(target);
        Object old = inverse.put(target, key);
        // Putting a target again under the same key leaves its set untouched; the old key stays
        // present even when its set empties.
        if (old != null && !old.equals(key)) {
            Set oldTargets = (Set) entries.get(old);
            if (oldTargets != null) {
                oldTargets.remove(target);
            }
        }
    }

    /** A copy of the keys, safe to use while this index changes. */
    public Set snapshot() {
        return new LinkedHashSet(entries.keySet());
    }

    /** Drops the given keys with all their targets. */
    public void remove(Set keys) {
        for (Object key : keys) {
            Set targets = (Set) entries.remove(key);
            if (targets != null) {
                // The dropped targets leave the inverse map too, so get returns null for them
                // afterwards.
                inverse.keySet().removeAll(targets);
            }
        }
    }

    public void clear() {
        entries.clear();
        inverse.clear();
    }

    /** Makes key known to the index; a new key has no targets yet. */
    public void add(Object key) {
        entries.computeIfAbsent(key, k -> new LinkedHashSet());
    }

    /** The key that target was put under, or null. */
    @Override
    public Object get(Object target) {
        return inverse.get(target);
    }
}
