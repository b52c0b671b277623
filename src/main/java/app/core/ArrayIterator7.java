/*
 * Walks the holder's `keys` array, with `IndexIterator` starting at position 0 and supplying each
 * next index.
 */
package app.core;

public final class ArrayIterator7 extends IndexIterator implements ElementIterator {
    public final ArrayHolder holder;

    public ArrayIterator7(ArrayHolder arrayHolder) {
        super(arrayHolder, 0);
        this.holder = arrayHolder;
    }

    @Override
    public final Object next() {
        return this.holder.keys[nextIndex()];
    }
}
