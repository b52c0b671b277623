package app.core;

import java.util.SortedSet;
import java.util.TreeMap;

/** Entries kept in key order as nodes, which views over key ranges share and write through to. */
public class SortedTree {
    public final TreeMap<Object, MapNode> nodes;

    public SortedTree(java.util.Comparator comparator) {
        // A null comparator means natural order, so keys must then be Comparable.
        this.nodes = new TreeMap<>(comparator);
    }

    /** The keys in order; its comparator is the tree's (null for natural order). */
    public SortedSet sortedKeys() {
        // The key set is live: removing a key from it removes that node from the tree.
        return nodes.navigableKeySet();
    }

    /** The node holding the key, or null. */
    public MapNode findNode(Object key) {
        return nodes.get(key);
    }

    /** Compares two keys the way the tree orders them. */
    public int compare(Object first, Object second) {
        java.util.Comparator comparator = nodes.comparator();
        // Falls back to compareTo exactly as TreeMap does without a comparator, so a null or
        // non-Comparable key throws here too.
        return comparator != null ? comparator.compare(first, second) : ((Comparable) first).compareTo(second);
    }
}
