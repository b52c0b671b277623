package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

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
        if (isEmpty()) return entries;
        for (int i = firstIndex(), last = lastIndex(); i <= last; i++) {
            Object value = get(i);
            if (value != null) entries.add(new AbstractMap.SimpleImmutableEntry<>(i, value));
        }
        return entries;
    }
}
