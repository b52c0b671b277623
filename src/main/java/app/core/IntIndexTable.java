/*
 * Records only a capacity; both arrays stay null until something else fills them.
 */
package app.core;

public final class IntIndexTable {
    public int[] keys = null;
    public int[] values = null;
    public int capacity;

    public IntIndexTable(int capacity) {
        this.capacity = capacity;
    }
}
