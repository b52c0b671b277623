package app.core;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The immediate subtypes of each type, in the order they were recorded. */
public class SubtypeIndex {
    public final Map<TypeRef, Set<TypeRef>> subtypes = new HashMap<>();

    public void addSubtype(TypeRef subtype, TypeRef supertype) {
        // A set, so recording the same pair twice keeps one entry.
        subtypes.computeIfAbsent(supertype, key -> new LinkedHashSet<>()).add(subtype);
    }

    /** Every subtype of type, direct or not, in the order they are reached; type itself is not among them. */
    public Iterable resolveKind(AccessKind type) {
        // Breadth-first: all direct subtypes come before their own subtypes.
        Set<TypeRef> found = new LinkedHashSet<>();
        Deque<TypeRef> pending = new ArrayDeque<>();
        pending.add(type);
        while (!pending.isEmpty()) {
            // Types with no recorded subtypes are leaves.
            Set<TypeRef> direct = subtypes.get(pending.poll());
            if (direct == null) {
                continue;
            }
            for (TypeRef subtype : direct) {
                // found stops repeats and cycles; type stays out even when a cycle leads back to
                // it.
                if (subtype != type && found.add(subtype)) {
                    pending.add(subtype);
                }
            }
        }
        return found;
    }
}
