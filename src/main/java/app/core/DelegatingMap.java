/*
 * Map over a two-way map that is created at construction, offering lookup both by key and by
 * value. Most Map methods pass straight to the delegate. The exceptions are getByValue, which
 * reads the inverse view; put, which goes through putChecked; values, which returns the delegate's
 * value set; and forEachPair, which wraps the consumer first. asMap returns the delegate itself,
 * so changes made through it show up here.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public final class DelegatingMap implements TwoWayLookup, Map {
    public final TwoWayMap delegate;

    public DelegatingMap() {
        super();
        this.delegate = TwoWayMaps.create();
    }

    @Override
    public final Object getByKey(final Object o) {
        return this.delegate.get(o);
    }

    @Override
    public final Object getByValue(final Object o) {
        // Finds the key whose value is o by reading the delegate's inverse view.
        return this.delegate.inverse().get(o);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(final Object o) {
        return this.delegate.containsKey(o);
    }

    @Override
    public final boolean containsValue(final Object o) {
        return this.delegate.containsValue(o);
    }

    @Override
    public final Map asMap() {
        return this.delegate;
    }

    @Override
    public final Set entrySet() {
        return this.delegate.entrySet();
    }

    @Override
    public final void forEach(final BiConsumer biConsumer) {
        this.delegate.forEach(biConsumer);
    }

    @Override
    public final void forEachPair(final BiConsumer biConsumer) {
        // Unlike forEach, the consumer is wrapped in a ConsumerAdapter, built with the argument 2,
        // before iteration.
        this.delegate.forEach(new ConsumerAdapter(biConsumer, 2));
    }

    @Override
    public final Object get(final Object o) {
        return this.delegate.get(o);
    }

    @Override
    public final Object getOrDefault(final Object key, final Object defaultValue) {
        final Object value = this.delegate.get(key);
        // A key mapped to null is treated like a missing key. For example, getOrDefault(k, d)
        // gives d whether k is absent or holds null.
        return (value != null) ? value : defaultValue;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override
    public final Object put(final Object key, final Object value) {
        // Single insertions go through putChecked, while putAll uses the delegate's plain putAll.
        return this.delegate.putChecked(key, value);
    }

    @Override
    public final void putAll(final Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(final Object o) {
        return this.delegate.remove(o);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Collection values() {
        return this.delegate.valueSet();
    }
}
