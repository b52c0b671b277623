/*
 * A map entry view whose key comes from a wrapped entry and whose integer value can come from a
 * count held by the owning iterator's map.
 */
package app.core;

import java.util.Map;

public final class DefaultedEntry extends BaseEntry {
    public final CollectionIterator owner;
    public final Map.Entry entry;

    public DefaultedEntry(CollectionIterator iterator, Map.Entry entry) {
        super();
        this.owner = iterator;
        this.entry = entry;
    }

    // Falls back to the owner's count for this key when the entry has none
    @Override
    public final int getIntValue() {
        MutableCounter count = (MutableCounter) this.entry.getValue();

        // A counter reading 0 is treated like a missing one: entry count 0 and owner count 3 gives
        // 3, and with no owner count the result is 0.
        if (count == null || count.get() == 0) {
            MutableCounter fallback = (MutableCounter) OwnerMap.view((OwnerMap) this.owner.owner).get(this.entry.getKey());
            if (fallback != null) {
                return fallback.get();
            }
        }

        return count == null ? 0 : count.get();
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }
}
