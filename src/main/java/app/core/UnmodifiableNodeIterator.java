package app.core;

/**
 * Read-only traversal: next and previous delegate to the range, while add and set always refuse.
 */
public final class UnmodifiableNodeIterator extends RangeIterator implements java.util.ListIterator {
    public UnmodifiableNodeIterator(RangeSource iNodeRange) {
        super(iNodeRange);
    }

    @Override
    public final void add(Object obj) {
        // The cast runs first, so a non-Entry argument throws ClassCastException instead of
        // UnsupportedOperationException.
        Entry entry = (Entry) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        return nextNode();
    }

    @Override
    public final Object previous() {
        return previousNode();
    }

    @Override
    public final void set(Object obj) {
        Entry entry = (Entry) obj;
        throw new UnsupportedOperationException();
    }
}
