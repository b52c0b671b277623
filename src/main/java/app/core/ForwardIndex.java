package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A many-to-one map from original members to the members they became, kept in both directions;
 * where several originals became one member, one of them can be named its representative.
 */
public class ForwardIndex {
    /** Original member to the member it became. */
    public final Map forward = new LinkedHashMap();
    /** Member to the set of originals that became it. */
    public final Map inverse = new LinkedHashMap();
    /** Member to the original that represents it, where several became it. */
    public final Map originals = new LinkedHashMap();

    /** Records that key became value; a key that became another member before is moved. */
    public void link(Object key, Object value) {
        Object previous = forward.put(key, value);
        // Only a real move is unlinked, and the test is by identity; re-linking to the same value
        // leaves the inverse set as it is.
        if (previous != null && previous != value) {
            Set keys = (Set) inverse.get(previous);
            if (keys != null) {
                keys.remove(key);
                // An emptied set is dropped, so link leaves no member in inverse without
                // originals.
                if (keys.isEmpty()) {
                    inverse.remove(previous);
                }
            }
        }
        ((Set) inverse.computeIfAbsent(value, k -> new LinkedHashSet())).add(key);
    }

    /**
     * The original that stands for value: the only one when a single original became it, else the
     * representative recorded for it (null when none is).
     */
    public Object lookup(Object value) {
        Set keys = (Set) inverse.getOrDefault(value, Collections.emptySet());
        // A single original is returned directly. With none or several, the recorded
        // representative decides; for example, two originals and no representative give null.
        if (keys.size() == 1) {
            return keys.iterator().next();
        }
        return originals.get(value);
    }
}
