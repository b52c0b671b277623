package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a deque's linked elements from the given one towards the tail, following getNext();
 * remove() unlinks the element returned last from the deque.
 */
public class ForwardIterator<E extends TreeNode3<E>> implements Iterator<E> {
    public final IntrusiveDeque<E> deque;
    public E next;
    public E last;

    public ForwardIterator(IntrusiveDeque<E> deque, E start) {
        this.deque = deque;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public E next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        last = next;
        // The successor is read before last is handed out, so removing last through remove() does
        // not cut the walk short.
        next = next.getNext();
        return last;
    }

    @Override
    public void remove() {
        if (last == null) {
            throw new IllegalStateException();
        }
        deque.remove(last);
        // Cleared so that a second remove() without a next() between them throws instead of
        // removing again.
        last = null;
    }
}
