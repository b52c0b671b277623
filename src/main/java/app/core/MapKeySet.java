/*
 * Presents the keys of an IndexedMap, slot 0 of each entry, as a Set view. Lookup, removal, clear,
 * size and iteration go straight to the table, and add throws. containsAll, retainAll and
 * removeAll work through the Map returned by table.toMap().
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapKeySet implements Set {
  public final IndexedMap table;
  public MapKeySet(final IndexedMap table) {
    this.table = table;
  }

  @Override
  public void clear() {
    table.clear();
  }

  @Override
  public boolean add(final Object element) {
    // Keys can only enter through the backing table; the view rejects additions.
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean addAll(final Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean containsAll(final Collection collection) {
    final Map map = table.toMap();
    for (Object object : collection) {
      if (!map.containsKey(object)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean contains(final Object object) {
    return table.indexOf(object) >= 0;
  }

  @Override
  public boolean equals(final Object obj) {
    return IndexedMap.setEquals(this, obj);
  }

  @Override
  public int hashCode() {
    int h = 0;
    // Sums key hashes with null counted as 0, as the Set contract requires, so equal key sets hash
    // alike in any order; keys "a" and null give "a".hashCode().
    for (int i = table.size() - 1; i >= 0; i--) {
      final Object obj = table.valueAt(i, 0);
      h += (obj == null ? 0 : obj.hashCode());
    }
    return h;
  }

  @Override
  public boolean isEmpty() {
    return table.size() == 0;
  }

  @Override
  public Iterator iterator() {
    return new IndexedMapIterator<>(table, 0);
  }

  @Override
  public boolean remove(final Object object) {
    // indexOf gives a negative value for an absent key, and then nothing changes and false is
    // returned.
    int index = table.indexOf(object);

    if (index >= 0) {
      table.removeAt(index);
      return true;
    }

    return false;
  }

  @Override
  public boolean retainAll(final Collection collection) {
    return IndexedMap.retainKeys(table.toMap(), collection);
  }

  @Override
  public int size() {
    return table.size();
  }

  @Override
  public Object[] toArray() {
    return table.snapshot(0);
  }

  @Override
  public Object[] toArray(final Object[] array) {
    return table.snapshotInto(array, 0);
  }

  @Override
  public boolean removeAll(final Collection collection) {
    Map map = table.toMap();
    int size = map.size();
    for (Object object : collection) {
      map.remove(object);
    }
    // A changed size means at least one key was removed; with 3 keys, removing one present and one
    // absent key leaves 2 and returns true.
    return size != map.size();
  }
}
