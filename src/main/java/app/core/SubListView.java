/*
 * Presents the backing-list range from offset up to endIndex as a list of its own. Reads and
 * writes shift the caller's index by offset and delegate to the backing list. Every insertion or
 * removal moves endIndex, so size() stays endIndex minus offset. A view made by subList uses this
 * view as its backing list, so changes made through it also pass through this view's methods and
 * keep both ends in step.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends AbstractListBase implements Serializable {
    private static final boolean assertionsOff;
    /**
     * Exclusive end of the view in backing-list indexes; mutators move it as elements are added or
     * removed.
     */
    public int endIndex;
    public final BackingList list;
    /**
     * Backing-list index of the view's first element; it never changes.
     */
    public final int offset;

    static {
        assertionsOff = true;
    }

    public SubListView(BackingList backingList, int i, int i2) {
        this.list = backingList;
        this.offset = i;
        this.endIndex = i2;
    }

    public static void verify(SubListView view) {
        view.verifyInvariants();
    }

    /**
     * Checks that offset and endIndex lie within the backing list's size and that offset does not
     * pass endIndex; each check runs only when assertionsOff is false.
     */
    public final void verifyInvariants() {
        if (!assertionsOff && this.offset > this.list.size()) {
            throw new AssertionError();
        }
        if (!assertionsOff && this.endIndex > this.list.size()) {
            throw new AssertionError();
        }
        if (!assertionsOff && this.endIndex < this.offset) {
            throw new AssertionError();
        }
    }

    @Override
    public final void removeElements(int i, int i2) {
        checkPosition(i);
        checkPosition(i2);
        BackingList backingList = this.list;
        int i3 = this.offset;
        // With offset 3 and endIndex 8, removeElements(1, 3) removes backing indexes 4 and 5, and
        // endIndex drops to 6, leaving size 3.
        backingList.removeElements(i3 + i, i3 + i2);
        this.endIndex -= i2 - i;
        if (!assertionsOff) {
            verifyInvariants();
        }
    }

    @Override
    public final void add(int i, Object obj) {
        checkPosition(i);
        this.list.add(this.offset + i, obj);
        this.endIndex++;
        if (!assertionsOff) {
            verifyInvariants();
        }
    }

    @Override
    public final boolean add(Object obj) {
        // endIndex is already a backing-list index, so no offset is added and the element lands
        // right after the view's last one.
        this.list.add(this.endIndex, obj);
        this.endIndex++;
        if (!assertionsOff) {
            verifyInvariants();
        }
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkPosition(i);
        int i2 = this.endIndex;
        // endIndex grows by the collection's full size before the backing addAll runs.
        this.endIndex = collection.size() + i2;
        return this.list.addAll(this.offset + i, collection);
    }

    @Override
    public final Object get(int i) {
        checkElement(i);
        // With offset 2, get(0) reads backing index 2.
        return this.list.get(i + this.offset);
    }

    @Override
    public final IndexedIterator objectIterator() {
        return listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIteratorBase listIterator(int i) {
        // Position size() is accepted, so an iterator can start just past the last element.
        checkPosition(i);
        return new SubListIterator(this, i);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        // checkElement rejects index size(), unlike checkPosition, because an element must exist
        // there.
        checkElement(i);
        this.endIndex--;
        return this.list.remove(i + this.offset);
    }

    @Override
    public final Object set(int i, Object obj) {
        checkElement(i);
        return this.list.set(i + this.offset, obj);
    }

    @Override
    public final int size() {
        return this.endIndex - this.offset;
    }

    @Override
    public final SubListView subList(int i, int i2) {
        // The bounds are positions in this view, so with offset 2, subList(1, 3) covers backing
        // indexes 3 and 4.
        checkPosition(i);
        checkPosition(i2);
        if (i > i2) {
            throw new IllegalArgumentException("Start index (" + i + ") is greater than end index (" + i2 + ")");
        }
        return new SubListView(this, i, i2);
    }

    /** Fails unless index is a position in this view, 0 to size() inclusive. */
    public void checkPosition(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds [0, " + size() + "]");
        }
    }

    /** Fails unless index is the index of an element, 0 to size() exclusive. */
    public void checkElement(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds [0, " + size() + ")");
        }
    }
}
