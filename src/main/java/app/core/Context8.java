package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** What method equivalence works on: the class table of the program and its root set. */
public class Context8 {
    public final ClassTable classes;
    public final RenamingLens roots;
    /** The committed synthetic classes, by type. */
    public final Problem problem = new Problem();

    public Context8(ClassTable classes, RenamingLens roots) {
        this.classes = classes;
        this.roots = roots;
    }

    /**
     * The definition of each referenced type, keyed by the type: the first definition recorded for
     * it. Types with no definition are left out.
     */
    public static IdentityHashMap collect(ActionContext context, Map references) {
        // Identity keys: two distinct type objects stay apart even if they are equal.
        IdentityHashMap definitions = new IdentityHashMap(references.size());
        for (Object entry : references.entrySet()) {
            Map.Entry reference = (Map.Entry) entry;
            Object value = reference.getValue();
            // A list gives its first element and an empty list gives null; any other value is
            // taken as is.
            Object definition = value instanceof List ? (((List) value).isEmpty() ? null : ((List) value).get(0)) : value;
            if (definition != null) {
                definitions.put(reference.getKey(), definition);
            }
        }
        return definitions;
    }

    /**
     * Groups the definitions whose hashes agree: only members of one group can be equivalent. With
     * intermediate set, the type takes part in the hash too, so each type stays its own group.
     * Each group holds the map entries (type, definition).
     */
    public static Collection filter(IdentityHashMap definitions, boolean intermediate, Attributes2 factory, MappingLens lens) {
        // Insertion order keeps the groups in the order their hash first appears.
        Map<Object, List> groups = new LinkedHashMap<>();
        for (Object entry : definitions.entrySet()) {
            Map.Entry definition = (Map.Entry) entry;
            // List.of rejects null, so a null type key throws here when intermediate is set.
            Object hash = intermediate ? List.of(definition.getValue().hashCode(), definition.getKey()) : definition.getValue().hashCode();
            groups.computeIfAbsent(hash, key -> new ArrayList()).add(definition);
        }
        return groups.values();
    }

    /**
     * Splits each potential group into the members equal to a representative and in the same
     * feature split, the representative being the member first in name order. Every member is
     * mapped to its representative's type (in sourceToTarget and the collected mappings); the
     * result maps each representative type to its group's definitions, representative first.
     */
    public IdentityHashMap resolveAll(Collection potential, Map sourceToTarget, ActionContext context, boolean intermediate, FlowState featureSplits, Options2 collected, Logger2 timing) {
        IdentityHashMap equivalences = new IdentityHashMap();
        Comparator<Map.Entry> byName = Comparator.comparing(entry -> String.valueOf(entry.getKey()));
        for (Object members : potential) {
            // Copied so that removing members leaves the caller's group lists unchanged.
            List<Map.Entry> pending = new ArrayList<>((List<Map.Entry>) members);
            pending.sort(byName);
            while (!pending.isEmpty()) {
                // Each pass removes at least the head, so the loop ends. For example, with names
                // a, b and c where a equals c, the groups are a:[a, c] and b:[b], and c is mapped
                // to a.
                Map.Entry representative = pending.remove(0);
                Object split = featureSplits.values.get(representative.getKey());
                List group = new ArrayList();
                group.add(representative.getValue());
                for (java.util.Iterator<Map.Entry> it = pending.iterator(); it.hasNext(); ) {
                    Map.Entry member = it.next();
                    // Objects.equals lets two members that both have no split match each other.
                    if (member.getValue().equals(representative.getValue()) && Objects.equals(split, featureSplits.values.get(member.getKey()))) {
                        it.remove();
                        group.add(member.getValue());
                        // The representative is never mapped to itself.
                        sourceToTarget.put(member.getKey(), representative.getKey());
                        collected.mappings.put(member.getKey(), representative.getKey());
                    }
                }
                equivalences.put(representative.getKey(), group);
            }
        }
        return equivalences;
    }
}
