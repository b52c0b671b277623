/*
 * Base for maps keyed by primitive int that adapts boxed Object keys to the abstract int-keyed
 * methods. The boxed overloads first ask containsKey(int) and then call the int version, so absent
 * keys give null even when a subclass returns defaultValue. put(int) and remove(int) throw unless
 * a subclass overrides them, which leaves the map read-only by default.
 */
package app.core;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public abstract class AbstractIntMap implements IntObjectMap, Serializable {

    /**
     * Public and unset here; subclasses may return it from int-keyed lookups of absent keys.
     */
    public Object defaultValue;

    @Override
    public abstract Object get(int key);

    public Object get(Object key) {
        // Casting a non-Integer key throws ClassCastException, and an absent key yields null
        // rather than defaultValue.
        return key == null ? null : containsKey((int) key) ? get((int) key) : null;
    }

    @Override
    public final boolean containsKey(Object key) {
        return key == null ? false : containsKey((int) key);
    }

    public Object remove(Object key) {
        if (key == null) {
            return null;
        }
        int intKey = (int) key;
        boolean containsKey = containsKey(intKey);
        Object removed = remove(intKey);
        // containsKey is checked before removal because afterwards the key is gone; an absent key
        // returns null whatever remove(int) gives back.
        return containsKey ? removed : null;
    }

    @Override
    public Object remove(int key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object put(int key, Object v){
        throw new UnsupportedOperationException();
    }

    public Object put(Object key, Object value){
        // A non-Integer key throws ClassCastException here, and a null key fails when putBoxed
        // unboxes it.
        return putBoxed((Integer) key, value);
    }

    @Override
    public abstract boolean containsKey(int key);

    @Override
    public abstract int size();

    @Override
    public abstract void clear();

    public Object putBoxed(Integer key, Object value){
        int intKey = key;
        boolean containsKey = containsKey(intKey);
        Object retVal = put(intKey, value);
        // A new key gives null, so callers can tell an insert from a replacement even if put(int)
        // returns defaultValue.
        return !containsKey ? null : retVal;
    }

    public abstract EntryCollection entrySetView();

    public abstract Set keySet();

    public abstract ValueView values();

    public abstract boolean containsValue(Object value);

    public abstract boolean isEmpty();

    // Puts the entries one at a time, through put(Object, Object).
    public void putAll(Map map) {
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            put(entry.getKey(), entry.getValue());
        }
    }
}
