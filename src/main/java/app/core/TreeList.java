package app.core;

import java.util.NoSuchElementException;

/** A doubly linked list of values, walked by node from either end. */
public class TreeList {
    /**
     * Null together with tail when the list is empty.
     */
    public Entry head;
    public Entry tail;
    public int size;
    /** Counts structural changes, so iterators can tell the list changed under them. */
    public int modCount;

    /** One node of the list. */
    public static class Entry {
        public Object value;
        public Entry previous;
        public Entry next;

        public Entry(Object value) {
            this.value = value;
        }
    }

    public int size() {
        return size;
    }

    /** Appends value at the end of the list. */
    public Entry add(Object value) {
        Entry entry = new Entry(value);
        entry.previous = tail;
        if (tail == null) {
            head = entry;
        } else {
            tail.next = entry;
        }
        tail = entry;
        size++;
        // Bumped on every add and remove, so open iterators fail on their next call.
        modCount++;
        return entry;
    }

    /** Unlinks entry, which must be a node of this list. */
    public void remove(Entry entry) {
        // A null previous marks the head, so the head moves to the following node.
        if (entry.previous == null) {
            head = entry.next;
        } else {
            entry.previous.next = entry.next;
        }
        if (entry.next == null) {
            tail = entry.previous;
        } else {
            entry.next.previous = entry.previous;
        }
        // The links are cleared, so the removed node no longer leads into the list.
        entry.previous = entry.next = null;
        size--;
        modCount++;
    }

    /**
     * Walks from the head, so the time taken grows with the index.
     */
    public Entry entryAt(int index) {
        if (index < 0 || index >= size) {
            // An index out of range gives NoSuchElementException, not IndexOutOfBoundsException.
            throw new NoSuchElementException("index " + index + " of " + size);
        }
        Entry entry = head;
        for (int i = 0; i < index; i++) {
            entry = entry.next;
        }
        return entry;
    }
}
