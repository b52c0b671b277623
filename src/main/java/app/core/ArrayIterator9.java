/*
 * Walks the values array of an ArrayHolder, reading at whatever position the inherited cursor's
 * nextIndex yields; the cursor is seeded with the holder and zero.
 */
package app.core;

public final class ArrayIterator9 extends Cursor2 implements IndexedIterator {
    public final ArrayHolder array;

    public ArrayIterator9(ArrayHolder array) {
        super(array, 0);
        this.array = array;
    }

    @Override
    public final Object next() {
        int currentIndex = nextIndex();
        return array.values[currentIndex];
    }
}
