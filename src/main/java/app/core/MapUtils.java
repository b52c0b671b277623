/*
 * Base for a multimap that stores each key's values in a collection inside a backing map and keeps
 * the total value count in the separate totalSize field. size() returns that counter and never
 * recounts, so every change to a value collection must adjust totalSize, either directly or
 * through the static helpers. The map, key, value, occurrence and entry views are all built over
 * the same backing map. Subclasses supply put and remove. get and putValue cast this to
 * ArrayListValueMap and ListValueMap, so a concrete subclass must be both.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;
import java.util.Spliterator;

public abstract class MapUtils extends CachingMap implements Serializable
{
    public transient Map map2;
    /**
     * The sum of the sizes of all value collections; it is maintained by hand rather than
     * computed.
     */
    public transient int totalSize;

    public MapUtils(HashMap map) {
        // The backing map must start empty so that totalSize, which begins at 0, matches its
        // contents; a non-empty map fails the check.
        Checks.checkArgument(map.isEmpty());
        map2 = map;
    }

    /**
     * Lists get a ListIterator so callers can use its extra operations; other collections get a
     * plain iterator.
     */
    public static Iterator iteratorOf(Collection collection) {
        return collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public static Map getMap(MapUtils multimap) {
        return multimap.map2;
    }

    public static void addToSize(MapUtils multimap, int amount) {
        multimap.totalSize += amount;
    }

    public static void removeValues(MapUtils multimap, Object key) {
        Map map = multimap.map2;
        Objects.requireNonNull(map);
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // 不支持的键视为不存在
        }
        // The removed collection is cleared as well as taken out of the map, so views still
        // holding it see it as empty. totalSize drops by its former size; for example, removing a
        // key that had 3 values lowers the count by 3.
        Collection values = (Collection) removed;
        if (values != null) {
            int count = values.size();
            values.clear();
            multimap.totalSize -= count;
        }

    }

    public static void incrementSize(MapUtils multimap) {
        multimap.totalSize += 1;
    }

    public static void subtractSize(MapUtils multimap, int amount) {
        multimap.totalSize -= amount;
    }

    public static void decrementSize(MapUtils multimap) {
        multimap.totalSize -= 1;
    }

    @Override
    public Collection values() {
        return super.values();
    }

    public boolean putValue(KeyNode key, ValueRef value) {
        Collection existing = (Collection) map2.get(key); //取出当前键对应的集合
        if (existing == null) { //没有则新建
            // A missing key gets a new list sized by the subclass's initialCapacity. The value is
            // added before the list is stored, and an add that reports no change raises
            // AssertionError.
            ArrayList created = new ArrayList<>(((ArrayListValueMap) this).initialCapacity);
            if (!created.add(value)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            ++totalSize;
            map2.put(key, created);
            return true;
        } else if (existing.add(value)) {
            ++totalSize;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public abstract boolean put(Object key, Object value);

    @Override
    public void clear() {
        // Each value collection is cleared before the map itself, so any wrapper still referring
        // to one of them also becomes empty.
        Iterator iterator = map2.values().iterator();

        while (iterator.hasNext()) {
            Collection values = (Collection) iterator.next();
            values.clear();
        }

        map2.clear();
        totalSize = 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return map2.containsKey(key);
    }

    @Override
    public final Map createMap() {
        return new MapWrapper(this, map2);
    }

    @Override
    public final Collection createValues() {
        return new ValuesView(this);
    }

    @Override
    public final Set createKeySet() {
        return new KeySetView(this, map2);
    }

    @Override
    public final OccurrenceCollection createOccurrences() {
        return new OccurrenceView(this);
    }

    @Override
    public Collection get(Object key) {
        // For an absent key, an empty list is created but not put into the map here; it is wrapped
        // together with the owner and the key.
        Collection values = (Collection) map2.get(key);
        if (values == null) {
            values = new ArrayList<>(((ArrayListValueMap) this).initialCapacity);
        }
        ListValueMap owner = (ListValueMap) this;
        List list = (List) values;
        // RandomAccess lists such as ArrayList get the random-access wrapper; other lists get the
        // general wrapper.
        return list instanceof RandomAccess ? new RandomAccessValueList(owner, key, list, null) : new WrappedList(owner, key, list);
    }

    @Override
    public final Iterator entryIterator() {
        return new MapEntryIterator2(this);
    }

    @Override
    public final Spliterator entrySpliterator() {
        // Builds the entry spliterator by mapping the backing map's own entry spliterator through
        // EntryMappers.TO_ENTRIES, and passes size() along with it.
        return CollectionUtils.mapSpliterator(map2.entrySet().spliterator(), EntryMappers.TO_ENTRIES, 64, this.size());
    }

    @Override
    public abstract boolean remove(Object key, Object value);

    @Override
    public int size() {
        // Returns the counter, so the result is only as accurate as the bookkeeping done on every
        // change.
        return totalSize;
    }
}
