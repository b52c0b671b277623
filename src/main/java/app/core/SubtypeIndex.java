package app.core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The immediate subtypes of each type, in the order they were recorded. */
public class SubtypeIndex {
    public final Map<TypeRef, Set<TypeRef>> subtypes = new HashMap<>();

    public void addSubtype(TypeRef subtype, TypeRef supertype) {
        subtypes.computeIfAbsent(supertype, key -> new LinkedHashSet<>()).add(subtype);
    }
}
