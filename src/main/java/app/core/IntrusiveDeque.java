/*
 * A double-ended queue whose elements carry their own previous and next links. The deque keeps
 * only head and tail pointers and allocates no nodes. An element can be in it at most once: every
 * insert checks isLinked first, the offer methods return false on a repeat, and addFirst, addLast
 * and push throw IllegalArgumentException. Removals clear the removed element's links so it can be
 * inserted again later. size walks the whole chain, so it takes time proportional to the length.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public final class IntrusiveDeque<E extends TreeNode3<E>> extends AbstractCollection<E> implements Deque<E> {
    /**
     * Head has no previous link and tail no next link. Both are null when the deque is empty,
     * though isEmpty tests head alone.
     */
    public E head;
    public E tail;

    public boolean offerFirst(E element) {
        boolean ok = isLinked(element);
        if (ok) {
            return false;
        }
        E first = this.head;
        // Head moves first. If the deque was empty, the element also becomes the tail; otherwise
        // it is linked in front of the old head.
        this.head = (E) element;
        if (first == null) {
            this.tail = (E) element;
        } else {
            first.setPrevious((E) element);
            element.setNext((E) first);
        }
        return true;
    }

    public boolean offerLast(E element) {
        boolean ok = isLinked(element);
        if (ok) {
            return false;
        }
        E last = this.tail;
        this.tail = (E) element;
        if (last == null) {
            this.head = (E) element;
        } else {
            last.setNext((E) element);
            element.setPrevious((E) last);
        }
        return true;
    }

    @Override
    public E pollFirst() {
        boolean ok = isEmpty();
        if (ok) {
            return null;
        }
        E result = this.head;
        // The old head's next link is cleared so it no longer counts as linked. If it was the last
        // element, the tail is reset too.
        TreeNode3 next = this.head.getNext();
        this.head.setNext(null);
        this.head = (E) next;
        if (next != null) {
            next.setPrevious(null);
        } else {
            this.tail = null;
        }
        return result;
    }

    @Override
    public E pollLast() {
        boolean ok = isEmpty();
        if (ok) {
            return null;
        }
        E result = this.tail;
        TreeNode3 prev = this.tail.getPrevious();
        this.tail.setPrevious(null);
        this.tail = (E) prev;
        if (prev != null) {
            prev.setNext(null);
        } else {
            this.head = null;
        }
        return result;
    }

    @Override
    public E removeFirst() {
        // Unlike pollFirst, an empty deque throws NoSuchElementException here instead of giving
        // null.
        checkNotEmpty();
        return pollFirst();
    }

    @Override
    public E removeLast() {
        checkNotEmpty();
        return pollLast();
    }

    @Override
    public boolean offer(E element) {
        return offerLast((E) element);
    }

    @Override
    public boolean add(E element) {
        return offerLast((E) element);
    }

    @Override
    public void addFirst(E element) {
        boolean ok = offerFirst((E) element);
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void addLast(E element) {
        boolean ok = offerLast((E) element);
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public E element() {
        checkNotEmpty();
        return this.head;
    }

    @Override
    public E peek() {
        E result = this.head;
        return result;
    }

    @Override
    public E peekFirst() {
        E result = this.head;
        return result;
    }

    @Override
    public E peekLast() {
        E result = this.tail;
        return result;
    }

    @Override
    public E poll() {
        return pollFirst();
    }

    @Override
    public E pop() {
        return removeFirst();
    }

    @Override
    public void push(E e) {
        boolean ok = offerFirst((E) e);
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public E remove() {
        return removeFirst();
    }

    @Override
    public boolean removeFirstOccurrence(Object o) {
        // An element can occur only once, so its first and last occurrence are the same and both
        // methods map to remove.
        return remove(o);
    }

    @Override
    public boolean removeLastOccurrence(Object o) {
        return remove(o);
    }

    @Override
    public boolean remove(Object o) {
        // Anything that is not a TreeNode3, or is not linked, leaves the deque unchanged and gives
        // false.
        boolean ok = o instanceof TreeNode3;
        if (!ok) {
            return false;
        }
        TreeNode3<E> linkedNode = (TreeNode3<E>) o;
        boolean linked = isLinked(linkedNode);
        if (linked) {
            unlink((E) linkedNode);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        boolean changed = false;
        for (Object o : collection) {
            changed |= remove(o);
        }
        return changed;
    }

    @Override
    public E getFirst() {
        checkNotEmpty();
        return this.head;
    }

    @Override
    public E getLast() {
        checkNotEmpty();
        return this.tail;
    }

    @Override
    public void clear() {
        TreeNode3 next;
        // Links are nulled one by one so former elements stop reporting as linked and can be added
        // again. next is read before the current element's links are cleared.
        for (TreeNode3 e = this.head; e != null; e = next) {
            next = e.getNext();
            e.setPrevious(null);
            e.setNext(null);
        }
        this.tail = null;
        this.head = null;
    }

    @Override
    public int size() {
        int index = 0;
        TreeNode3 iterator = this.head;
        while (iterator != null) {
            iterator = iterator.getNext();
            index++;
        }
        return index;
    }

    @Override
    public Iterator<E> iterator() {
        return new ForwardIterator<>(this, this.head);
    }

    @Override
    public Iterator<E> descendingIterator() {
        return new DescendingIterator<>(this, this.tail);
    }

    @Override
    public boolean contains(Object element) {
        boolean ok = element instanceof TreeNode3;
        return ok && isLinked((TreeNode3) element);
    }

    @Override
    public boolean isEmpty() {
        return this.head == null;
    }

    /**
     * Precondition: element is in this deque. A null neighbour at either end moves head or tail
     * instead; for example, unlinking the only element sets both to null.
     */
    public void unlink(E element) {
        TreeNode3 previous = element.getPrevious();
        TreeNode3 next = element.getNext();
        if (previous == null) {
            this.head = (E) next;
        } else {
            previous.setNext(next);
            element.setPrevious(null);
        }
        if (next == null) {
            this.tail = (E) previous;
        } else {
            next.setPrevious(previous);
            element.setNext(null);
        }
    }

    public void checkNotEmpty() {
        boolean ok = isEmpty();
        if (ok) {
            throw new NoSuchElementException();
        }
    }

    // An element is in the deque if it has a neighbour or is the single head element
    public boolean isLinked(TreeNode3<?> element) {
        // A single-element deque's only member has no links, so the head comparison below is the
        // only test that finds it.
        boolean previousNull = element.getPrevious() == null;
        if (!previousNull ||
        element.getNext() != null) {
            return true;
        }
        return element == this.head;
    }
}
