package app.core;

public final class MapUtils3 {
    /** A capacity that holds the expected number of entries without rehashing. */
    public static int initialCapacity(int expectedSize) {
        if (expectedSize < 3) return expectedSize + 1;
        // For 12 entries: 12 / 0.75 + 1 = 17.
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
