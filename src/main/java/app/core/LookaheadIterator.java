/*
 * An iterator that fetches each element ahead of time through computeNext and caches it in next
 * until next() hands it out. A subclass ends the iteration by setting state to 3 from inside
 * computeNext.
 */
package app.core;

import java.util.NoSuchElementException;

public abstract class LookaheadIterator extends BaseIterator {

    public int state = 2;

    public Object next;

    @Override
    public final boolean hasNext() {
        // State 4 is set only while computeNext runs, so a call reaching here from inside
        // computeNext fails instead of recursing.
        if (state == 4) {
            throw new IllegalStateException();
        }
        switch (ArrayIterators.classify(state)) {
            case 0: {
                return true;
            }
            case 2: {
                return false;
            }
            default: {
            }
        }

        state = 4;
        next = computeNext();
        if (state == 3) {
            return false;
        } else {
            state = 1;
            return true;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Clearing next means the iterator no longer holds the element it has just returned.
            state = 2;
            Object tmp = next;
            next = null;
            return tmp;
        }
    }

    public abstract Object computeNext();

}
