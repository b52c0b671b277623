package app.core;

import java.util.List;

public final class IndexedList {
    public final int count;
    public final List list;

    /**
     * The marker is not stored.
     */
    public IndexedList(int count, List list, AccessMarker marker) {
        this.count = count;
        this.list = list;
    }
}
