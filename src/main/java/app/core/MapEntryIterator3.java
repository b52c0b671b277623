/*
 * Walks the parallel key and value arrays of an ArrayBackedMap table in index order, yielding each
 * pair as a Row. It can remove the pair last returned by shifting later entries one slot left.
 */
package app.core;

import java.util.NoSuchElementException;

public final class MapEntryIterator3 extends ReadOnlyIterator3 {

  public final EntrySetView6 map;

  public MapEntryIterator3(EntrySetView6 map) {
    this.map = map;
  }

  public int cursor = 0;
  public int lastReturned = -1;

  @Override
  public final boolean hasNext() {
    return cursor < ArrayBackedMap.sizeOf(map.table);
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return new Row(
        ArrayBackedMap.keysOf(map.table)[(lastReturned = cursor)],
        ArrayBackedMap.valuesOf(map.table)[cursor++]);
  }

  @Override
  public final void remove() {
    if (lastReturned == -1) {
      throw new IllegalStateException();
    }

    lastReturned = -1;
    // Stepping cursor back means the entry that slides into the freed slot is the next one
    // returned. Resetting lastReturned makes a second remove without next() throw.
    int numMoved = ArrayBackedMap.decrementSize(map.table) - cursor--;

    // Shift the entries after the removed one left by a slot
    System.arraycopy(
        ArrayBackedMap.keysOf(map.table), cursor + 1,
        ArrayBackedMap.keysOf(map.table), cursor, numMoved);
    System.arraycopy(
        ArrayBackedMap.valuesOf(map.table), cursor + 1,
        ArrayBackedMap.valuesOf(map.table), cursor, numMoved);
    ArrayBackedMap.valuesOf(map.table)[ArrayBackedMap.sizeOf(map.table)] = null;
  }
}
