package app.core;

import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedSet;

/**
 * The entries of a sorted tree whose keys lie in a range: from from (inclusive) unless bottom, up
 * to to (exclusive) unless top. Changes write through to the tree.
 */
public class SortedSubMap {
    /**
     * The tree is shared, not copied: changes through this view change the tree.
     */
    public final SortedTree tree;
    public final Object from;
    public final boolean bottom;
    public final Object to;
    public final boolean top;

    public SortedSubMap(SortedTree tree, Object from, boolean bottom, Object to, boolean top) {
        this.tree = tree;
        this.from = from;
        this.bottom = bottom;
        this.to = to;
        this.top = top;
    }

    public boolean inRange(Object key) {
        // Uses the tree's own comparison, so range checks agree with the order of its nodes; from
        // is inclusive and to is exclusive.
        return (bottom || tree.compare(key, from) >= 0) && (top || tree.compare(key, to) < 0);
    }

    /** The tree's nodes in this range, as a live view. */
    public NavigableMap<Object, MapNode> range() {
        // Live views on the tree's map, with the same bounds as inRange.
        NavigableMap<Object, MapNode> nodes = tree.nodes;
        if (!bottom) {
            nodes = nodes.tailMap(from, true);
        }
        if (!top) {
            nodes = nodes.headMap(to, false);
        }
        return nodes;
    }

    public void clear() {
        // Removes only the nodes in range from the tree; nodes outside it stay.
        range().clear();
    }

    /** The first node in range, or null when the range is empty. */
    public MapNode firstEntry() {
        Map.Entry<Object, MapNode> entry = range().firstEntry();
        return entry == null ? null : entry.getValue();
    }

    /** The last node in range, or null when the range is empty. */
    public MapNode lastEntry() {
        Map.Entry<Object, MapNode> entry = range().lastEntry();
        return entry == null ? null : entry.getValue();
    }

    /** The entries below toKey that are also in this range. */
    public SortedSubMap headSubMap(Object toKey) {
        // A view can only narrow. A toKey at or above the current upper bound gives this same view
        // back, and the lower bound is kept.
        if (!top && tree.compare(toKey, to) >= 0) {
            return this;
        }
        return new SortedSubMap(tree, from, bottom, toKey, false);
    }

    /** The entries from fromKey on that are also in this range. */
    public SortedSubMap tailSubMap(Object fromKey) {
        // A fromKey at or below the current lower bound gives this same view back, and the upper
        // bound is kept.
        if (!bottom && tree.compare(fromKey, from) <= 0) {
            return this;
        }
        return new SortedSubMap(tree, fromKey, false, to, top);
    }

    /** The entries from fromKey up to toKey that are also in this range. */
    public SortedSubMap rangeSubMap(Object fromKey, Object toKey) {
        if (tree.compare(fromKey, toKey) > 0) {
            throw new IllegalArgumentException("Start key (" + fromKey + ") is larger than end key (" + toKey + ")");
        }
        // A head view followed by a tail view, so the result stays inside this view's bounds.
        return headSubMap(toKey).tailSubMap(fromKey);
    }

    /** Removes the key when it is in range; gives its old value, or null. */
    public Object remove(Object key) {
        // A key outside the range is left in the tree even when the tree holds it.
        if (!inRange(key)) {
            return null;
        }
        MapNode node = tree.nodes.remove(key);
        return node == null ? null : node.value;
    }

    public SortedSet sortedEntrySet() {
        return new SortedEntrySetView(this);
    }
}
