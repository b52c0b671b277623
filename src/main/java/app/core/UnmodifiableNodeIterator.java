/*
 * A read-only list iterator over a bounded node range: movement comes from RangeIterator, this
 * class keeps a position count for nextIndex and previousIndex, and every mutation throws
 * UnsupportedOperationException.
 */
package app.core;

public final class UnmodifiableNodeIterator extends RangeIterator implements java.util.ListIterator {
    /** How many nodes lie before the cursor, counted from where the walk began. */
    private int index;

    public UnmodifiableNodeIterator(Bounds iNodeRange) {
        super(iNodeRange);
    }

    @Override
    public final void add(Object obj) {
        // A non-Entry argument fails the cast before the unsupported-operation exception is
        // reached.
        Entry entry = (Entry) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        Object node = nextNode();
        // The count changes only after the node is fetched, so a fetch that throws leaves the
        // index where it was.
        index++;
        return node;
    }

    @Override
    public final Object previous() {
        Object node = previousNode();
        index--;
        return node;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        Entry entry = (Entry) obj;
        throw new UnsupportedOperationException();
    }
}
