package app.core;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * A map whose values are unique too, hashed both ways so that a value finds its key as fast as a
 * key finds its value. Entries keep insertion order. Each HashNode is linked three times: next
 * chains a key bucket, prev chains a value bucket, parent and child are the next and previous
 * entries in insertion order. A node's hash is its key's hash and its keyHash the hash of its
 * value, which is the key of the reverse view, TreeMapAdapter.
 */
public class Table extends AbstractMap implements TableView, Serializable {
    /**
     * Bucket counts stay powers of two, starting here and doubling in grow, so hash & (length - 1)
     * picks a bucket.
     */
    private static final int MIN_BUCKETS = 16;

    public HashNode[] keyBuckets = new HashNode[MIN_BUCKETS];
    /**
     * Always the same length as keyBuckets, because grow doubles both arrays together.
     */
    public HashNode[] valueBuckets = new HashNode[MIN_BUCKETS];
    /**
     * first is the oldest entry and last the newest; both are null when the table is empty.
     */
    public HashNode first;
    public HashNode last;
    public int size;
    /**
     * Bumped by every link, unlink, refresh and clear; the iterators compare it so they fail fast.
     */
    public int modCount;

    public static int sizeOf(Table table) {
        return table.size;
    }

    /** The first entry in insertion order, or null when the table is empty. */
    public static HashNode firstNode(Table table) {
        return table.first;
    }

    /** The entry whose value equals value, or null; valueHash is ArrayIterators.hash(value). */
    public static HashNode find(Table table, Object value, int valueHash) {
        HashNode[] buckets = table.valueBuckets;
        // Value chains run through prev, and keyHash holds the value's hash, so this walks the
        // reverse view's buckets.
        for (HashNode node = buckets[valueHash & (buckets.length - 1)]; node != null; node = node.prev) {
            if (node.keyHash == valueHash && Objects.equals(node.value, value)) {
                return node;
            }
        }
        return null;
    }

    /** The entry whose key equals key, or null; keyHash is ArrayIterators.hash(key). */
    public static HashNode findKey(Table table, Object key, int keyHash) {
        HashNode[] buckets = table.keyBuckets;
        for (HashNode node = buckets[keyHash & (buckets.length - 1)]; node != null; node = node.next) {
            if (node.hash == keyHash && Objects.equals(node.key, key)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Puts from the value side: binds value to key and gives the key that value had before, or
     * null. A key already bound to another value is an error unless force is set; then that
     * binding is dropped.
     */
    public static Object putVal(Table table, Object value, Object key, boolean force) {
        // The value comes first because it is the key of the reverse view this call serves.
        int valueHash = ArrayIterators.hash(value);
        int keyHash = ArrayIterators.hash(key);
        HashNode old = find(table, value, valueHash);
        // The same pair is already bound, so nothing changes, modCount included, and the key
        // itself is returned.
        if (old != null && old.hash == keyHash && Objects.equals(old.key, key)) {
            return key;
        }
        HashNode byKey = findKey(table, key, keyHash);
        // Checked before any unlink, so a rejected call leaves the table as it was.
        if (byKey != null && !force) {
            throw new IllegalArgumentException("key already present: " + key);
        }
        if (old != null) {
            // Unlinked first so the value never has two nodes; unlink keeps old's parent and
            // child, which link reads.
            unlink(table, old);
        }
        link(table, new HashNode(key, keyHash, value, valueHash), old);
        // Dropped only after the new entry took its place, so the insertion links stay whole.
        if (byKey != null) {
            // byKey is never old here, because a node matching both key and value already returned
            // above.
            unlink(table, byKey);
        }
        return old == null ? null : old.key;
    }

    /** Takes node out of both bucket chains and the insertion order. */
    public static void unlink(Table table, HashNode node) {
        int keyIndex = node.hash & (table.keyBuckets.length - 1);
        HashNode previous = null;
        for (HashNode current = table.keyBuckets[keyIndex]; current != null; current = current.next) {
            if (current == node) {
                if (previous == null) {
                    table.keyBuckets[keyIndex] = node.next;
                } else {
                    previous.next = node.next;
                }
                break;
            }
            previous = current;
        }
        int valueIndex = node.keyHash & (table.valueBuckets.length - 1);
        previous = null;
        for (HashNode current = table.valueBuckets[valueIndex]; current != null; current = current.prev) {
            if (current == node) {
                if (previous == null) {
                    table.valueBuckets[valueIndex] = node.prev;
                } else {
                    previous.prev = node.prev;
                }
                break;
            }
            previous = current;
        }
        // child is the previous entry and parent the next one; a missing neighbour means the node
        // was first or last.
        if (node.child == null) {
            table.first = node.parent;
        } else {
            node.child.parent = node.parent;
        }
        if (node.parent == null) {
            table.last = node.child;
        } else {
            node.parent.child = node.child;
        }
        // The insertion links are left set so that link can put a replacement in the same place.
        node.next = null;
        node.prev = null;
        table.size--;
        table.modCount++;
    }

    /** Adds node to both bucket chains; it takes the insertion place of replaced, or goes last. */
    private static void link(Table table, HashNode node, HashNode replaced) {
        int keyIndex = node.hash & (table.keyBuckets.length - 1);
        node.next = table.keyBuckets[keyIndex];
        table.keyBuckets[keyIndex] = node;
        int valueIndex = node.keyHash & (table.valueBuckets.length - 1);
        node.prev = table.valueBuckets[valueIndex];
        table.valueBuckets[valueIndex] = node;
        // The replaced node was unlinked just before, and its own links still name its neighbours.
        HashNode before = replaced == null ? table.last : replaced.child;
        HashNode after = replaced == null ? null : replaced.parent;
        node.child = before;
        node.parent = after;
        if (before == null) {
            table.first = node;
        } else {
            before.parent = node;
        }
        if (after == null) {
            table.last = node;
        } else {
            after.child = node;
        }
        table.size++;
        table.modCount++;
        // Checked after size counts the new node.
        table.grow();
    }

    private void grow() {
        // The table grows past three quarters of the bucket count: 16 buckets hold 12 entries, and
        // the 13th doubles both arrays to 32.
        if (size <= keyBuckets.length * 3 / 4) {
            return;
        }
        keyBuckets = new HashNode[keyBuckets.length * 2];
        valueBuckets = new HashNode[valueBuckets.length * 2];
        relink();
    }

    /** Links every entry into the bucket arrays by its hashes. */
    private void relink() {
        // Expects empty bucket arrays: grow makes new ones and refresh clears them first. Pushing
        // at the head leaves each chain newest first.
        for (HashNode node = first; node != null; node = node.parent) {
            int keyIndex = node.hash & (keyBuckets.length - 1);
            node.next = keyBuckets[keyIndex];
            keyBuckets[keyIndex] = node;
            int valueIndex = node.keyHash & (valueBuckets.length - 1);
            node.prev = valueBuckets[valueIndex];
            valueBuckets[valueIndex] = node;
        }
    }

    private Object put(Object key, Object value, boolean force) {
        int keyHash = ArrayIterators.hash(key);
        int valueHash = ArrayIterators.hash(value);
        HashNode old = findKey(this, key, keyHash);
        // The same pair is already bound, so this returns the value and changes nothing.
        if (old != null && old.keyHash == valueHash && Objects.equals(old.value, value)) {
            return value;
        }
        HashNode byValue = find(this, value, valueHash);
        // Rejected before anything is unlinked, so the table stays whole.
        if (byValue != null && !force) {
            throw new IllegalArgumentException("value already present: " + value);
        }
        if (old != null) {
            unlink(this, old);
        }
        link(this, new HashNode(key, keyHash, value, valueHash), old);
        // Dropped after link, so the new node has already taken old's place in insertion order;
        // byValue is never old here.
        if (byValue != null) {
            unlink(this, byValue);
        }
        return old == null ? null : old.value;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKey(this, key, ArrayIterators.hash(key)) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        return find(this, value, ArrayIterators.hash(value)) != null;
    }

    @Override
    public Object get(Object key) {
        HashNode node = findKey(this, key, ArrayIterators.hash(key));
        return node == null ? null : node.value;
    }

    /** The entry of the pair's first as a pair of key and value; the value is null when the key is absent. */
    public Pair lookup(Pair pair) {
        return new Pair(pair.first, get(pair.first));
    }

    /** A value that is already bound to another key is an error; use forcePut to move it. */
    @Override
    public Object put(Object key, Object value) {
        return put(key, value, false);
    }

    @Override
    public Object forcePut(Object key, Object value) {
        // Drops whichever entry held value. The new entry takes key's old place in the order, or
        // goes last.
        return put(key, value, true);
    }

    @Override
    public Object remove(Object key) {
        HashNode node = findKey(this, key, ArrayIterators.hash(key));
        if (node == null) {
            return null;
        }
        unlink(this, node);
        // unlink keeps these links for link to read; they are cleared here because the node is
        // leaving for good.
        node.child = null;
        node.parent = null;
        return node.value;
    }

    /**
     * Rebuilds both bucket arrays from the entries, each key's hash computed again: for keys whose
     * hash changed while they were in the table. The entries and their order stay as they are.
     */
    public void refresh() {
        java.util.Arrays.fill(keyBuckets, null);
        java.util.Arrays.fill(valueBuckets, null);
        for (HashNode node = first; node != null; node = node.parent) {
            // Only key hashes are recomputed; keyHash, the value's hash, keeps its old number.
            node.hash = ArrayIterators.hash(node.key);
        }
        relink();
        modCount++;
    }

    @Override
    public void clear() {
        size = 0;
        // The bucket arrays keep their grown length; only their slots are cleared.
        java.util.Arrays.fill(keyBuckets, null);
        java.util.Arrays.fill(valueBuckets, null);
        first = null;
        last = null;
        modCount++;
    }

    /** The view from value to key. */
    @Override
    public TableView getTable() {
        // Each call makes a new adapter over this table.
        return new TreeMapAdapter(this, TreeMapAdapter.DEFAULT_FLAGS);
    }

    @Override
    public Set valueSet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                Iterator entries = new NodeIterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        return ((HashNode) entries.next()).value;
                    }

                    @Override
                    public void remove() {
                        // Goes through NodeIterator.remove, so the modCount bookkeeping stays in
                        // one place.
                        entries.remove();
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }

            @Override
            public boolean contains(Object value) {
                return containsValue(value);
            }
        };
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // The elements are the HashNode objects themselves.
                return new NodeIterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    /** Walks the entries in insertion order; remove unlinks the last one given. */
    private final class NodeIterator implements Iterator {
        private HashNode next = first;
        private HashNode lastReturned;
        /**
         * Taken when the iterator is made; next checks it, but hasNext does not.
         */
        private int expectedModCount = modCount;

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public Object next() {
            if (modCount != expectedModCount) {
                throw new java.util.ConcurrentModificationException();
            }
            if (next == null) {
                throw new NoSuchElementException();
            }
            lastReturned = next;
            // parent is the next newer entry.
            next = next.parent;
            return lastReturned;
        }

        @Override
        public void remove() {
            if (lastReturned == null) {
                throw new IllegalStateException();
            }
            unlink(Table.this, lastReturned);
            // Cleared so that a second remove without a next call throws IllegalStateException.
            lastReturned = null;
            // Resynced so that this iterator's own removal does not fail its next call.
            expectedModCount = modCount;
        }
    }
}
