package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Counts from start by step while short of end (above end for a negative step). */
public class IntRangeIterator implements Iterator<Integer> {
    public final int end;
    public final int step;
    public int next;

    public IntRangeIterator(int start, int end, int step) {
        this.next = start;
        this.end = end;
        this.step = step;
    }

    @Override
    public boolean hasNext() {
        // end is excluded: start 0, end 3, step 1 gives 0, 1, 2. A zero step uses the second test
        // and never advances.
        return step > 0 ? next < end : next > end;
    }

    @Override
    public Integer next() {
        if (!hasNext()) throw new NoSuchElementException();
        int value = next;
        next += step;
        return value;
    }
}
