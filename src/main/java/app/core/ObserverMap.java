package app.core;

import java.util.Map;
import java.util.Objects;

/**
 * Insertion-ordered map that may change while it is iterated: an iterator skips entries removed
 * meanwhile and reaches entries added after its position.
 */
public class ObserverMap<T, U> {
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;
        /**
         * Set once the node is unlinked; iterators standing on it step past it.
         */
        public boolean removed;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException();
        }
    }

    public Node<T, U> head;
    public Node<T, U> tail;
    public int size;
    /**
     * First tail node removed since the last add; the next add links it and its removed
     * predecessors forward.
     */
    private Node<T, U> removedTail;

    public Node<T, U> find(T key) {
        // Linear scan; keys compare with Objects.equals, so a null key works.
        for (Node<T, U> n = head; n != null; n = n.next) {
            if (Objects.equals(n.key, key)) {
                return n;
            }
        }
        return null;
    }

    /** Adds the entry unless the key is present; returns the value already there, or null. */
    public U putIfAbsent(T key, U value) {
        Node<T, U> n = find(key);
        // An existing key keeps its old value.
        if (n != null) {
            return n.value;
        }
        n = new Node<>(key, value);
        // Example: remove tail C, then new tail B; adding D sets C.next and B.next to D, so
        // iterators standing on either reach D.
        for (Node<T, U> r = removedTail; r != null && r.removed && r.next == null; r = r.prev) {
            r.next = n;
        }
        removedTail = null;
        if (tail == null) {
            head = n;
        } else {
            tail.next = n;
            n.prev = tail;
        }
        tail = n;
        size++;
        return null;
    }

    // The removed node keeps its next link, so an iterator standing on it can go on. The value is
    // given as stored: the holder's declared value type can differ from the wrapper it casts to.
    public Object remove(T key) {
        Node<T, U> n = find(key);
        if (n == null) {
            return null;
        }
        if (n.prev != null) {
            n.prev.next = n.next;
        } else {
            head = n.next;
        }
        if (n.next != null) {
            n.next.prev = n.prev;
        } else {
            tail = n.prev;
            // Only the first is kept: tails removed later are reached from it through prev.
            if (removedTail == null) {
                removedTail = n;
            }
        }
        n.removed = true;
        size--;
        return n.value;
    }

    public ObserverMapIterator iteratorWithAdditions() {
        return new ObserverMapIterator(this);
    }
}
