/*
 * A fixed-size list view over the map's entry list. The list is read afresh on each call, so size
 * and elements follow the map.
 */
package app.core;

import java.util.Map;

public final class MapEntryList extends ImmutableListBase {

    public final ListBackedMap map;

    public MapEntryList(ListBackedMap map, int ignored) {
        this.map = map;
    }

    // Each entry is returned with key and value swapped.
    public final Object get(int index) {
        // Each call builds a new pair object.
        Map.Entry entry = (Map.Entry) ListBackedMap.entryList(map).get(index);
        return new LinkedBase(entry.getValue(), entry.getKey());
    }

    public final boolean isPartialView() {
        return false;
    }

    public final int size() {
        return ListBackedMap.entryList(map).size();
    }
}
