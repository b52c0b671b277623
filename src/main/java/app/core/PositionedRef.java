/*
 * Marks a span from start to end within an owning Chain. Spans order by start alone, so two spans
 * with equal starts compare as 0 whatever their ends.
 */
package app.core;

public final class PositionedRef implements Comparable {
    public int end;
    public final Chain owner;
    public int start;

    public PositionedRef(Chain chain, int i, int i2) {
        this.owner = chain;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final int compareTo(Object obj) {
        PositionedRef positionedRef = (PositionedRef) obj;
        return Integer.compare(this.start, positionedRef.start);
    }
}
