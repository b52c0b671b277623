package app.core;

/**
 * A sorted tree whose nodes are threaded: a node whose right (left) link is a thread points at its
 * in-order successor (predecessor) instead of a child. Its iterators start at first.
 */
public abstract class ThreadedTree {
    /** The node with the smallest key, or null when the tree is empty. */
    public LinkedTreeEntry first;

    /** Removes the entry with the given key; gives whether there was one. */
    public abstract boolean remove(Object key);
}
