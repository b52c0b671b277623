package app.core;

import java.util.Iterator;

/** Walks the nodes of a submap's range in key order; remove takes the last node out of the tree. */
public class SubMapCursor extends EntryCursor {
    public final SortedSubMap map;
    public final Iterator<MapNode> nodes;

    public SubMapCursor(SortedSubMap map) {
        this.map = map;
        // Taken once at construction; nodes come in the range's iteration order.
        this.nodes = map.range().values().iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public MapNode nextEntry() {
        return nodes.next();
    }

    @Override
    public void remove() {
        nodes.remove();
    }
}
