package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * The key-to-values map of a multimap. Values are handed out as views over the stored
 * collections, and removing a key goes through the owner so its value count stays right.
 */
public class MapWrapper extends AbstractMap {
    public final MapUtils owner;
    public final Map backing;

    public MapWrapper(MapUtils owner, Map backing) {
        this.owner = owner;
        this.backing = backing;
    }

    public Map.Entry wrap(Map.Entry entry) {
        Object key = entry.getKey();
        // The value comes from owner.get, not from the backing collection itself.
        return new AbstractMap.SimpleImmutableEntry(key, this.owner.get(key));
    }

    @Override
    public Set entrySet() {
        // A new entry set object on every call.
        return new MapView4(this, 1);
    }

    @Override
    public int size() {
        return this.backing.size();
    }

    @Override
    public boolean containsKey(Object key) {
        try {
            return this.backing.containsKey(key);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public Object get(Object key) {
        // Checked first so an absent key gives null rather than what owner.get returns for it.
        return containsKey(key) ? this.owner.get(key) : null;
    }

    @Override
    public Object remove(Object key) {
        Collection values = (Collection) this.backing.get(key);
        if (values == null) {
            return null;
        }
        // Copied before removal, so the returned values outlive the owner emptying the collection.
        Collection copy = new java.util.ArrayList(values);
        MapUtils.removeValues(this.owner, key);
        return copy;
    }

    @Override
    public void clear() {
        // Goes through the owner, as remove does, so its value count stays right.
        this.owner.clear();
    }
}
