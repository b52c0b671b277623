package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Collects the elements of sets under the descriptor they were handed with, in order. */
public class SetProcessor {
    public final Map elements = new LinkedHashMap();

    /**
     * Descriptors are map keys, so their equals and hashCode decide grouping. An element handed
     * twice under one descriptor is kept once.
     */
    public void process(Object element, Descriptor descriptor) {
        ((Set) elements.computeIfAbsent(descriptor, key -> new LinkedHashSet())).add(element);
    }

    /** The elements processed with a descriptor; empty when there are none. */
    public Set elementsOf(Descriptor descriptor) {
        Set set = (Set) elements.get(descriptor);
        // On a miss the new empty set is not stored, so adding to it changes nothing here.
        return set != null ? set : new LinkedHashSet();
    }
}
