/*
 * Wraps a Map so that each mutating call first asks the shared guard, through checkMutable,
 * whether changes are allowed. Read-only calls go straight to the delegate. put and putAll also
 * reject null keys and values before anything is stored. entrySet, keySet and values return the
 * delegate's views wrapped with the same guard instead of the raw views. equals, hashCode and
 * toString are those of the delegate.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class LockedMap<K, V> implements MutableMapView<K, V> {
    public final MutationGuard guard;
    public final Map<K, V> delegate;

    public LockedMap(MutationGuard readWriteLock, Map<K, V> map) {
        this.guard = readWriteLock;
        this.delegate = map;
    }

    @Override // java.util.Map
    public void clear() {
        ((GuardState) this.guard).checkMutable();
        // Runs only after checkMutable has returned, so a refused mutation leaves the delegate
        // untouched.
        this.delegate.clear();
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        return this.delegate.containsValue(obj);
    }

    @Override // java.util.Map
    public Set<Entry<K, V>> entrySet() {
        return new GuardedSet<>(this.guard, this.delegate.entrySet());
    }

    @Override // java.util.Map
    public boolean equals(Object obj) {
        // Compares the delegate with obj. A LockedMap therefore equals any map that the delegate
        // considers equal to itself.
        return this.delegate.equals(obj);
    }

    @Override // java.util.Map
    public V get(Object obj) {
        return this.delegate.get(obj);
    }

    @Override // java.util.Map
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        return new GuardedSet<>(this.guard, this.delegate.keySet());
    }

    @Override // java.util.Map
    public V put(K k, V v) {
        ((GuardState) this.guard).checkMutable();
        Charset charset = Encodings.CHARSET;
        // requireNonNull throws NullPointerException for a null key or value, and this happens
        // before put reaches the delegate.
        Objects.requireNonNull(k);
        Objects.requireNonNull(v);
        // Returns the value previously stored under k, as the delegate reports it.
        return this.delegate.put(k, v);
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        ((GuardState) this.guard).checkMutable();
        // Every key and value is checked before any entry is copied. A null anywhere in the
        // argument leaves this map unchanged instead of half-filled.
        for (K k : map.keySet()) {
            Charset charset = Encodings.CHARSET;
            Objects.requireNonNull(k);
            Objects.requireNonNull(map.get(k));
        }
        this.delegate.putAll(map);
    }

    @Override // java.util.Map
    public V remove(Object obj) {
        ((GuardState) this.guard).checkMutable();
        // remove goes through the guard even when the key is absent and nothing would change.
        return this.delegate.remove(obj);
    }

    @Override // java.util.Map
    public int size() {
        return this.delegate.size();
    }

    @Override // java.util.Map
    public String toString() {
        return this.delegate.toString();
    }

    @Override // java.util.Map
    public Collection<V> values() {
        // Like entrySet and keySet, the values view carries the same guard as this map.
        return new GuardedCollection<>(this.guard, this.delegate.values());
    }
}
