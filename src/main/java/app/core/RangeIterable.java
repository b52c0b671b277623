/*
 * Iterable over an integer range with step 1 that returns a new IntRangeIterator on each call.
 */
package app.core;

import java.util.Iterator;

public abstract class RangeIterable implements Iterable, Ranged {
    public final int start;
    public final int end;
    public final int step;

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new IntRangeIterator(start, end, step);
    }

    public RangeIterable(int i, int i2) {
        this.start = i;
        // The end comes from Environment2.rangeLast applied to the start, the given bound and step
        // 1, not from the bound as passed.
        this.end = Environment2.rangeLast(i, i2, 1);
        this.step = 1;
    }
}
