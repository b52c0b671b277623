package app.core;

/** How many items were counted and their total size. */
public class SizeStats {
    public int count;
    /**
     * A long, so summing many item sizes does not overflow an int; both fields start at zero.
     */
    public long totalSize;
}
