/*
 * Pairs an integer kind with a list of items; the marker argument is not stored.
 */
package app.core;

import java.util.List;

public final class IndexedList {
    public final int kind;
    public final List items;

    public IndexedList(int kind, List items, AccessMarker marker) {
        this.kind = kind;
        this.items = items;
    }
}
