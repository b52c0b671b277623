package app.core;

/**
 * Hash table of chained nodes; the table length is always a power of two and it doubles when
 * size reaches the threshold (three quarters of the length).
 */
public class BaseHashMap {
    public HashNode[] table;
    public int size;
    public int threshold;

    public BaseHashMap() {
        // 16 slots, so the first resize comes when size reaches 12.
        init(16);
    }

    // Leaves the table unset, for copies that install their own.
    public BaseHashMap(boolean noInit) {
    }

    public void init(int length) {
        table = new HashNode[length];
        // length must be a power of two, because bins are picked with hash & (length - 1).
        threshold = length * 3 / 4;
    }

    public static int hash(int h) {
        // Spreads high bits into the low ones, since only the low bits pick a bin. Without it,
        // keys that differ only above the mask would share one chain.
        h += ~(h << 9);
        h ^= h >>> 14;
        h += h << 4;
        h ^= h >>> 10;
        return h;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        HashNode[] nodes = table;
        for (int i = 0; i < nodes.length; i++) {
            // The table keeps its length; only the chains are dropped.
            nodes[i] = null;
        }
        size = 0;
    }

    public void resize(int newLength) {
        HashNode[] old = table;
        HashNode[] nodes = new HashNode[newLength];
        // Nodes are relinked, not copied. Each keeps its stored hash, so no key is rehashed, and
        // each chain comes out in reverse order.
        for (HashNode head : old) {
            for (HashNode node = head; node != null; ) {
                HashNode next = node.next;
                int bin = node.hash & (newLength - 1);
                node.next = nodes[bin];
                nodes[bin] = node;
                node = next;
            }
        }
        table = nodes;
        // Doubling 16 to 32 moves the threshold from 12 to 24.
        threshold = newLength * 3 / 4;
    }
}
