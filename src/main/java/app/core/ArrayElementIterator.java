/*
 * Iterates an ArrayHolder's keys: next returns the key at the position the inherited cursor
 * reports, which starts at zero.
 */
package app.core;

public final class ArrayElementIterator extends Cursor2 implements IndexedIterator {
    public final ArrayHolder array;

    public ArrayElementIterator(ArrayHolder array) {
        super(array, 0);
        this.array = array;
    }

    @Override
    public final Object next() {
        return this.array.keys[this.position()];
    }
}
