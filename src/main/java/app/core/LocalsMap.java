package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The locals of a frame by slot; slots without a value are empty. */
public abstract class LocalsMap {
    public abstract Object get(int index);

    public abstract boolean isEmpty();

    public abstract int firstIndex();

    public abstract int lastIndex();

    public abstract Collection values();

    /** The filled slots in slot order, as index to value entries. */
    public Collection<Map.Entry<Integer, Object>> entries() {
        List<Map.Entry<Integer, Object>> entries = new ArrayList<>();
        // Checked first, so firstIndex and lastIndex are never asked of an empty map.
        if (isEmpty()) return entries;
        // Walks every index from first to last inclusive and skips nulls, so a slot holding null
        // counts as empty.
        for (int i = firstIndex(), last = lastIndex(); i <= last; i++) {
            Object value = get(i);
            if (value != null) entries.add(new IndexedSlot(i, value));
        }
        return entries;
    }

    /** A filled slot: its index and value, as a map entry and as an indexed entry. */
    public static final class IndexedSlot extends AbstractMap.SimpleImmutableEntry<Integer, Object> implements IndexedEntry {
        /**
         * The index becomes the boxed key, so getKey and getIndex always agree.
         */
        public IndexedSlot(int index, Object value) {
            super(index, value);
        }

        @Override
        public int getIndex() {
            return getKey();
        }
    }

    /** The indexes of the filled slots, in slot order. */
    public Set<Integer> keySet() {
        // A linked set keeps the slot order that entries gives, and each index appears once.
        Set<Integer> keys = new LinkedHashSet<>();
        for (Map.Entry<Integer, Object> entry : entries()) {
            keys.add(entry.getKey());
        }
        return keys;
    }

    /** The filled slots in slot order, as slot entries. */
    public List<SlotEntry> slotEntries() {
        List<SlotEntry> result = new ArrayList<>();
        for (final Map.Entry<Integer, Object> entry : entries()) {
            // Each entry holds the value as it was when slotEntries ran, and is read-only:
            // setValue always throws.
            result.add(new SlotEntry() {
                @Override
                public int key() {
                    return entry.getKey();
                }

                @Override
                public Object getKey() {
                    return entry.getKey();
                }

                @Override
                public Object getValue() {
                    return entry.getValue();
                }

                @Override
                public Object setValue(Object value) {
                    throw new UnsupportedOperationException();
                }
            });
        }
        return result;
    }
}
