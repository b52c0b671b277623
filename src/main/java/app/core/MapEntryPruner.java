package app.core;

import java.util.Set;

/**
 * Prunes a map using the two key sets of a {@link PruneSpec}, either by filtering
 * the map's keys or by walking the sets, whichever is smaller.
 */
public final class MapEntryPruner implements MapPruner {

  public final PruneSpec keys;
  public final KeyedStore map;

  public MapEntryPruner(PruneSpec keys, KeyedStore map) {
    this.keys = keys;
    this.map = map;
  }

  @Override
  public final void pruneMap() {
    Set<?> keysHashSet = keys.primaryKeys;
    Set<?> entrysHashSet = keys.secondaryKeys;
    KeyedMap map = (KeyedMap)this.map;

    // Chooses the cheaper walk. With a map of 5 and sets of 3 and 4, the 5 keys are filtered once.
    // With a map of 100, the 7 set keys are removed one by one.
    if (map.size() <= keysHashSet.size() + entrysHashSet.size()) {
      map.keySet().removeIf(new KeySetFilter(keysHashSet, entrysHashSet ));
    } else {
      keysHashSet.forEach(new MapKeyAction( map, 11 ));
      entrysHashSet.forEach(new MapEntryAction( map, 8 ));
    }
  }
}
