package app.core;

import java.util.NoSuchElementException;

/** A list iterator over the nodes of an IntList. */
public abstract class AbstractIntListIterator {
    public final IntList list;
    // The index of the node that nextNode() gives next.
    public int position;

    public AbstractIntListIterator(IntList list) {
        this.list = list;
    }

    /**
     * Reads list.size() on every call, so it follows the list's current length.
     */
    public boolean hasNext() {
        return position < list.size();
    }

    public boolean hasPrevious() {
        return position > 0;
    }

    /**
     * Returns the element at position and then advances. previousNode steps back first, so
     * alternating the two gives the same element: at position 2, nextNode gives index 2, then
     * previousNode gives index 2 again.
     */
    public Node nextNode() {
        if (position >= list.size()) {
            throw new NoSuchElementException();
        }
        // A new Node is made on every call.
        return new Node(list.get(position++));
    }

    public Node previousNode() {
        if (position <= 0) {
            throw new NoSuchElementException();
        }
        return new Node(list.get(--position));
    }

    /** One element of the list, as the cursor hands it out. */
    public static final class Node {
        public final int value;

        public Node(int value) {
            this.value = value;
        }
    }

    public abstract Object next();

    public abstract Object previous();

    public abstract int nextIndex();

    public abstract int previousIndex();

    public abstract void add(Object obj);

    public abstract void set(Object obj);
}

