package app.core;

/** Where a range of values comes from: its first index and its length. */
public class RangeSource {
    public int start;
    public int length;

    /**
     * This is the first index past the range: start 4 with length 3 gives 7. A sum past
     * Integer.MAX_VALUE wraps negative.
     */
    public int end() {
        return start + length;
    }
}
