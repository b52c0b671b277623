/*
 * Mutable pair of int bounds; nothing checks that start is at most end.
 */
package app.core;

public class IntRange {
    public int start;
    public int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
