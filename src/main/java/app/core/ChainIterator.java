package app.core;

import java.util.List;

/**
 * Walks a reference's chain nodes backwards, from an end position or from just before a given
 * node.
 */
public class ChainIterator {
    public final List nodes;
    public int index;

    public ChainIterator(int end, ArrayRef ref) {
        this.nodes = ref.nodes;
        this.index = end;
    }

    public ChainIterator(ArrayRef ref, ChainNode before) {
        this.nodes = ref.nodes;
        this.index = ref.nodes.indexOf(before);
    }

    public boolean hasPrevious() {
        return index > 0;
    }

    public ChainNode previous() {
        return (ChainNode) nodes.get(--index);
    }
}
