package app.core;

import java.util.Iterator;

/**
 * Key view over a map's backing delegate; removing a key here removes the entry from the map.
 */
public final class MapKeySet2 extends FrozenMapView {
    public final TreeMapAdapter backing;

    @Override
    public final Iterator iterator() {
        return this.backing.delegate.valueSet().iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        // The node is located by the key's hash, so keys must hash consistently with the map's values.
        HashNode findNode = HashOps.find(backing.delegate, obj, ArrayIterators.hash(obj));
        if (findNode == null) {
            return false;
        }
        HashOps.remove(backing.delegate, findNode);
        return true;
    }

    public MapKeySet2(TreeMapAdapter treeMapAdapter) {
        super(treeMapAdapter);
        this.backing = treeMapAdapter;
    }
}
