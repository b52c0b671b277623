package app.core;

public interface RangeFactory {

    /** The run of consecutive numbers from first to last, both included. */
    default Range range(int first, int last) {
        return new Range(first, false, last - first + 1, 0);
    }
}
