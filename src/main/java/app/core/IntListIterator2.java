/*
 * Read-only list iterator over an IntList. Forward and backward moves come from the base class's
 * nextNode and previousNode, whose node values are returned either as primitive ints or as boxed
 * Integers. Every mutating method throws UnsupportedOperationException.
 */
package app.core;

public final class IntListIterator2 extends AbstractIntListIterator implements IntListIterator {
    @Override
    public final void add(Object obj) {
        // The cast runs first, so a non-Integer argument throws ClassCastException rather than
        // UnsupportedOperationException.
        Integer value = (Integer) obj;
        java.lang.UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        throw unsupportedOperationException;
    }

    @Override
    public final int previousIndex() {
        // Indices follow the ListIterator convention: position is the index next() would return,
        // so previousIndex is one less, which is -1 at the start.
        int i = position - 1;
        return i;
    }

    @Override
    public final Object next() {
        int i = nextNode().value;
        Integer num2 = Integer.valueOf(i);
        return num2;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int nextInt() {
        return nextNode().value;
    }

    @Override
    public final int previousInt() {
        return previousNode().value;
    }

    public IntListIterator2(IntList intList) {
        super(intList);
    }

    @Override
    public final Object previous() {
        int i = previousNode().value;
        Integer num2 = Integer.valueOf(i);
        return num2;
    }

    @Override
    public final int nextIndex() {
        int i = position;
        return i;
    }

    @Override
    public final void set(Object obj) {
        Integer value = (Integer) obj;
        java.lang.UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
        throw unsupportedOperationException;
    }
}
