package app.core;

import java.util.Collections;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.WeakHashMap;

/**
 * Rows kept in int key order. A view over a key range (headView, subView, tailView) shares the
 * rows of the table it was made from and writes through to them; first, last and count stay
 * current in the table and in every view after each change.
 */
public class SortedIntTable {
    /**
     * A view takes its root's map, so every view and the root read and write one set of rows.
     */
    public final TreeMap<Integer, Row> rows;
    /** The table the rows belong to; this table when it is not a view. */
    public final SortedIntTable root;
    /**
     * In the root these bounds are 0 but unused, because bottom and top are true there.
     */
    public final int from;
    public final boolean bottom;
    public final int to;
    public final boolean top;
    /** The tables that share the rows: the root and the views still in use. */
    public final Set<SortedIntTable> views;
    public Row first;
    public Row last;
    public int count;

    public SortedIntTable() {
        this.rows = new TreeMap<>();
        this.root = this;
        this.from = 0;
        this.bottom = true;
        this.to = 0;
        this.top = true;
        this.views = Collections.newSetFromMap(new WeakHashMap<>());
        this.views.add(this);
    }

    private SortedIntTable(SortedIntTable root, int from, boolean bottom, int to, boolean top) {
        this.rows = root.rows;
        this.root = root;
        this.from = from;
        this.bottom = bottom;
        this.to = to;
        this.top = top;
        this.views = null;
        // Registered before refresh, so this view is included in every later changed() call.
        root.views.add(this);
        refresh();
    }

    public boolean inRange(int key) {
        // from is inclusive and to is exclusive, and a true bottom or top drops that bound: from 3
        // and to 7 admit keys 3 to 6.
        return (bottom || key >= from) && (top || key < to);
    }

    /** The rows in this table's range, as a live view. */
    public NavigableMap<Integer, Row> range() {
        // The bounds here match inRange: tailMap includes from and headMap excludes to.
        NavigableMap<Integer, Row> map = rows;
        if (!bottom) {
            map = map.tailMap(from, true);
        }
        if (!top) {
            map = map.headMap(to, false);
        }
        return map;
    }

    /** The row under the key when it is in range, or null. */
    public Row entryAt(int key) {
        // A key outside the range reads as absent even when the shared rows hold it.
        return inRange(key) ? rows.get(key) : null;
    }

    /** Removes the row under the key when it is in range; gives its old value, or null. */
    public Object remove(int key) {
        if (!inRange(key)) {
            return null;
        }
        Row row = rows.remove(key);
        // Every table sharing the rows is refreshed, because a row removed here also leaves the
        // root and the other views.
        changed();
        return row == null ? null : row.value;
    }

    public void clear() {
        // Removes only the rows in this range from the shared map; rows outside it stay.
        range().clear();
        changed();
    }

    /** The rows below key that are in this range. */
    public SortedIntTable headView(int key) {
        // A view can only narrow. A key at or above the current upper bound gives this same table
        // back.
        if (!top && key >= to) {
            return this;
        }
        return new SortedIntTable(root, from, bottom, key, false);
    }

    /** The rows from key on that are in this range. */
    public SortedIntTable tailView(int key) {
        // The same as for headView: a key at or below the current lower bound gives this same
        // table back.
        if (!bottom && key <= from) {
            return this;
        }
        return new SortedIntTable(root, key, false, to, top);
    }

    /** The rows from fromKey up to toKey that are in this range. */
    public SortedIntTable subView(int fromKey, int toKey) {
        if (fromKey > toKey) {
            throw new IllegalArgumentException("Start key (" + fromKey + ") is larger than end key (" + toKey + ")");
        }
        // Built as a head view and then a tail view, so the result never reaches past this table's
        // own bounds.
        return headView(toKey).tailView(fromKey);
    }

    public SortedSet entries() {
        return new SortedEntrySet(this);
    }

    /** Brings first, last and count of the table and all its views up to date after a change. */
    public void changed() {
        // Goes through root.views because views hold null in their own views field.
        for (SortedIntTable view : root.views) {
            view.refresh();
        }
    }

    public void refresh() {
        NavigableMap<Integer, Row> range = range();
        // An empty range leaves first and last null and count 0.
        first = range.isEmpty() ? null : range.firstEntry().getValue();
        last = range.isEmpty() ? null : range.lastEntry().getValue();
        count = range.size();
    }
}
