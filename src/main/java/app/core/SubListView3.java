/*
 * Presents the part of delegate that runs from offset up to the end index held in size as a list
 * of its own, turning each view index i into delegate index offset + i. Insertions and removals go
 * through delegate and move the end index, so the view grows and shrinks with them. subList nests
 * another view that uses this one as its delegate, so a change made through a nested view passes
 * through every enclosing view and updates each one's end index.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView3 extends BaseList implements Serializable {
    /**
     * Because this is true, checkBounds and the checkBounds calls after add and swap do nothing.
     */
    private static final boolean ASSERTIONS_OFF = true;

    public int size;  // end index into delegate

    public final IndexedList2 delegate;
    /**
     * The start of the view in delegate; it never changes, while size moves with insertions and
     * removals.
     */
    public final int offset;

    public final int size() {
        return size - offset;
    }

    @Override
    public final void add(int index, Object value) {
        checkIndex(index);
        delegate.add(offset + index, value);
        size++;
        if (!ASSERTIONS_OFF) {
            checkBounds();
        }
    }

    @Override
    public final boolean add(Object obj) {
        // Inserts at the view's end index, which is the end of the view but not always the end of
        // delegate. For example, with offset 2 and size 5 the element goes to delegate index 5 and
        // size becomes 6.
        delegate.add(size, obj);
        size++;
        if (!ASSERTIONS_OFF) {
            checkBounds();
        }
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection src) {
        checkIndex(index);
        // The end index grows by src.size(), counted before the insertion.
        size += src.size();
        return delegate.addAll(offset + index, src);
    }

    @Override
    public final Object set(int index, Object value) {
        checkElementIndex(index);
        Object old = delegate.set(offset + index, value);
        return old;
    }

    public final Object get(int index) {
        IndexedList2 delegate = this.delegate;
        checkElementIndex(index);
        Object o = delegate.get(offset + index);
        return o;
    }

    @Override
    public final void swap(int i, int j) {
        checkIndex(i);
        checkIndex(j);
        delegate.swap(offset + i, offset + j);
        if (!ASSERTIONS_OFF) {
            checkBounds();
        }
    }

    @Override
    public final IndexedIterator indexedIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        checkElementIndex(index);
        // The end index moves back by one before delegate removes the element.
        size--;
        Object old = delegate.remove(offset + index);
        return old;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public static void verify(SubListView3 param) {
        param.checkBounds();
    }

    public SubListView3(IndexedList2 param, int offset, int size) {
        this.delegate = param;
        this.offset = offset;
        this.size = size;
    }

    /**
     * Checks offset and end against delegate's size and against each other; with ASSERTIONS_OFF
     * true, no branch can throw.
     */
    public final void checkBounds() {
        int size = this.size;
        boolean omitted = ASSERTIONS_OFF;
        if (!omitted && (offset > delegate.size())) {
            throw new AssertionError();
        } else if (!omitted && size > delegate.size()) {
            throw new AssertionError();
        } else if (!omitted && size < offset) {
            throw new AssertionError();
        }
    }

    @Override
    public final int compareTo(Object obj) {
        return this.compareList((List) obj);
    }

    public final SubListView3 subList(int fromIndex, int endIndex) {
        checkIndex(fromIndex);
        checkIndex(endIndex);
        if (fromIndex > endIndex) {
            throw new IllegalArgumentException("Start index (" + fromIndex + ") is greater than end index (" + endIndex + ")");
        } else {

            // The new view's offset and end are fromIndex and endIndex in this view's coordinates.
            // On a view with offset 2, subList(1, 3) covers this view's elements 1 and 2, which
            // are delegate elements 3 and 4.
            SubListView3 view = new SubListView3(this, fromIndex, endIndex);
            return view;
        }
    }

    public final Cursor5 listIterator(int index) {
        // index may equal size(), which starts the iterator after the last element.
        checkIndex(index);
        SubListIterator iterator = new SubListIterator(this, index);
        return iterator;
    }

    /** Fails unless index is a position in this view, 0 to size() inclusive. */
    public void checkIndex(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds [0, " + size() + "]");
        }
    }

    /** Fails unless index is the index of an element, 0 to size() exclusive. */
    public void checkElementIndex(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds [0, " + size() + ")");
        }
    }
}
