package app.core;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Supplier;

/**
 * A map over a backing map made by the supplier. Subclasses without a backing map give their
 * entries through entryIterator and size.
 */
public class BaseMap<T> extends AbstractMap<T, Object> {
    /**
     * Null for maps built without a supplier; only the supplier constructors set it.
     */
    public final Supplier supplier;
    public final AbstractMap map;
    public Collection<Object> values;

    public BaseMap() {
        this.supplier = null;
        this.map = null;
    }

    public BaseMap(Supplier supplier) {
        // The supplier is called once here, and the map it gives becomes the backing map.
        this(supplier, (AbstractMap) supplier.get());
    }

    public BaseMap(Supplier supplier, AbstractMap map) {
        this.supplier = supplier;
        this.map = map;
    }

    /**
     * This reads the backing map, so subclasses built with the no-argument constructor must
     * override it.
     */
    public Iterator entryIterator() {
        return map.entrySet().iterator();
    }

    @Override
    public Set<Entry<T, Object>> entrySet() {
        if (map != null) {
            return map.entrySet();
        }
        return new AbstractSet<Entry<T, Object>>() {
            @Override
            public Iterator<Entry<T, Object>> iterator() {
                return entryIterator();
            }

            @Override
            public int size() {
                int n = 0;
                // Without a backing map the count walks every entry, so each size call costs one
                // full pass.
                for (Iterator it = entryIterator(); it.hasNext(); it.next()) {
                    n++;
                }
                return n;
            }
        };
    }

    @Override
    public int size() {
        return map != null ? map.size() : super.size();
    }

    @Override
    public Object get(Object key) {
        return map != null ? map.get(key) : super.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map != null ? map.containsKey(key) : super.containsKey(key);
    }

    @Override
    public Object put(T key, Object value) {
        if (map == null) {
            // Without a backing map this is AbstractMap.put, which throws
            // UnsupportedOperationException unless a subclass overrides put.
            return super.put(key, value);
        }
        return map.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        // Without a backing map, AbstractMap.remove removes through the entry iterator, which must
        // then support remove.
        return map != null ? map.remove(key) : super.remove(key);
    }

    /** The values view, made once by createValues. */
    @Override
    public Collection<Object> values() {
        // Made on first call and then reused, so a subclass's createValues runs at most once per
        // map.
        if (values == null) {
            values = createValues();
        }
        return values;
    }

    public Collection createValues() {
        return super.values();
    }
}
