package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps keys to their indexes; new keys are numbered on from baseIndex.
 */
public class IndexTable implements IndexWriter, IndexHolder {
    public final HashMap entries = new HashMap();
    public int baseIndex;

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    @Override
    public void put(Integer index, int target) {
        // The index is stored as the key and target as the value.
        entries.put(index, target);
    }

    /**
     * The table of the entries in the order of their indexes, or null when there are none. The
     * entries map each to its index, counted from baseIndex.
     */
    public RequirementTable build() {
        // An empty table gives null, not an empty RequirementTable.
        if (entries.isEmpty()) {
            return null;
        }
        Object[] ordered = new Object[entries.size()];
        for (Object o : entries.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Each value must be an Integer from baseIndex to baseIndex plus size minus one, or
            // this throws. For example, with baseIndex 5, values 5, 6 and 7 fill slots 0, 1 and 2.
            ordered[(Integer) entry.getValue() - baseIndex] = entry.getKey();
        }
        return new RequirementTable(Arrays.asList(ordered));
    }
}
