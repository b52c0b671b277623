/*
 * A key set view backed directly by an ArrayHolder. Size, membership, removal and clearing all
 * read or change the map itself, and iteration walks it through a KeySetIterator.
 */
package app.core;

public final class KeySetView2 extends AbstractIndexedSet {
  public final ArrayHolder map;

  public KeySetView2(ArrayHolder map, int ignored) {
    super();
    this.map = map;
  }

  @Override
  public final int size() {
    return map.count;
  }

  @Override
  public final boolean contains(Object key) {
    return map.containsKey(key);
  }

  @Override
  public final boolean remove(Object key) {
    // Success is judged by whether the count changed: for example, 3 before and 2 after gives
    // true, while an absent key leaves it at 3 and gives false.
    int previousCount = map.count;
    map.remove(key);
    return map.count != previousCount;
  }

  @Override
  public final void clear() {
    map.clear();
  }

  @Override
  public final IndexedIterator keyIterator() {
    return new KeySetIterator(map);
  }
}
