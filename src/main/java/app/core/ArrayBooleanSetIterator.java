package app.core;

import java.util.NoSuchElementException;

/** Walks the elements of an ArrayBooleanSet in order; remove drops the one last returned. */
public class ArrayBooleanSetIterator extends BooleanCursor {
    public final ArrayBooleanSet set;
    public int next;

    public ArrayBooleanSetIterator(ArrayBooleanSet set) {
        this.set = set;
    }

    public boolean hasNext() {
        return next < ArrayBooleanSet.sizeOf(set);
    }

    public boolean nextBoolean() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return ArrayBooleanSet.elementsOf(set)[next++];
    }

    public void remove() {
        if (next == 0) {
            // remove before any nextBoolean has been called is refused.
            throw new IllegalStateException();
        }
        boolean[] elements = ArrayBooleanSet.elementsOf(set);
        int tail = ArrayBooleanSet.sizeOf(set) - next;
        // Shift the tail down over the element last returned. Then next steps back, so the element
        // now in that slot is returned next.
        System.arraycopy(elements, next, elements, next - 1, tail);
        ArrayBooleanSet.decrementSize(set);
        next--;
    }
}
