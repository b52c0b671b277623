package app.core;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.function.Predicate;

/**
 * A deque whose elements are fixed when it is made: it can be read like any deque, and every
 * change throws UnsupportedOperationException. Frames share one empty instance as their stack.
 */
public final class FixedDeque extends ArrayDeque {
    private final boolean frozen;

    /**
     * Fills through super.addLast, which skips refuse; the capacity is at least 1, even with no
     * values.
     */
    private FixedDeque(Object[] values) {
        super(Math.max(values.length, 1));
        for (Object value : values) {
            super.addLast(value);
        }
        // Set last, so the deque is frozen from the moment construction ends.
        this.frozen = true;
    }

    public static FixedDeque of(Object[] values) {
        return new FixedDeque(values);
    }

    /**
     * Every override that changes the deque calls this before touching any element.
     */
    private void refuse() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void addFirst(Object value) {
        refuse();
        super.addFirst(value);
    }

    @Override
    public void addLast(Object value) {
        refuse();
        super.addLast(value);
    }

    @Override
    public boolean offerFirst(Object value) {
        refuse();
        return super.offerFirst(value);
    }

    @Override
    public boolean offerLast(Object value) {
        refuse();
        return super.offerLast(value);
    }

    @Override
    public Object pollFirst() {
        // Even a poll of an empty deque throws, since refuse runs first.
        refuse();
        return super.pollFirst();
    }

    @Override
    public Object pollLast() {
        refuse();
        return super.pollLast();
    }

    @Override
    public Object removeFirst() {
        refuse();
        return super.removeFirst();
    }

    @Override
    public Object removeLast() {
        refuse();
        return super.removeLast();
    }

    @Override
    public boolean removeFirstOccurrence(Object value) {
        refuse();
        return super.removeFirstOccurrence(value);
    }

    @Override
    public boolean removeLastOccurrence(Object value) {
        refuse();
        return super.removeLastOccurrence(value);
    }

    @Override
    public boolean addAll(Collection values) {
        refuse();
        return super.addAll(values);
    }

    @Override
    public boolean removeIf(Predicate filter) {
        refuse();
        return super.removeIf(filter);
    }

    @Override
    public boolean removeAll(Collection values) {
        refuse();
        return super.removeAll(values);
    }

    @Override
    public boolean retainAll(Collection values) {
        refuse();
        return super.retainAll(values);
    }

    @Override
    public void clear() {
        refuse();
        super.clear();
    }

    @Override
    public Iterator iterator() {
        // Iterates over a copy behind an unmodifiable view, so the iterator's remove throws as
        // well.
        return Collections.unmodifiableCollection(Arrays.asList(toArray())).iterator();
    }

    @Override
    public Iterator descendingIterator() {
        // Reverses a copy; the deque's own order never changes.
        Object[] values = toArray();
        Collections.reverse(Arrays.asList(values));
        return Collections.unmodifiableList(Arrays.asList(values)).iterator();
    }
}
