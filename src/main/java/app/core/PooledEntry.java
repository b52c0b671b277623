/*
 * Hands out reusable holders of a value with its column and row from one shared queue. obtain
 * takes a recycled entry or creates one and overwrites all three fields; recycle returns an entry
 * to the queue. Only queue access is synchronized, on the queue itself; the fields are plain.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

public final class PooledEntry<A> {
    public static final Queue<PooledEntry<?>> POOL;
    public int row;
    public int column;
    public A value;

    static {
        char[] chars = CharTable.chars;
        POOL = new ArrayDeque<>(0);
    }

    public static <A> PooledEntry<A> obtain(A value, int column, int row) {
        Queue queue = POOL;
        PooledEntry entry;
        synchronized (queue) {
            entry = (PooledEntry) queue.poll();
        }
        if (entry == null) {
            entry = new PooledEntry();
        }
        entry.value = value;
        entry.column = column;
        entry.row = row;
        return entry;
    }

    /**
     * After recycling, the caller must not keep using the entry, since a later obtain may
     * overwrite its fields.
     */
    public void recycle() {
        final Queue queue = POOL;
        synchronized (queue) {
            queue.offer(this);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof PooledEntry) {
            final PooledEntry<?> e = (PooledEntry<?>) o;
            // value must be non-null for equals and hashCode, which dereference it directly.
            return this.column == e.column && this.row == e.row && this.value.equals(e.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + this.row;
        result = 31 * result + this.column;
        result = 31 * result + this.value.hashCode();
        return result;
    }
}
