package app.core;

import java.util.LinkedHashSet;

/** The elements an ImmutableSetBuilder has gathered so far, in order and without repeats. */
public class SetBuffer {
    public final LinkedHashSet items;

    public SetBuffer() {
        this(new LinkedHashSet());
    }

    public SetBuffer(LinkedHashSet items) {
        this.items = items;
    }

    public SetBuffer add(Object item) {
        this.items.add(item);
        return this;
    }

    /** A buffer of its own, so a set already built from this one is not changed. */
    public SetBuffer copy() {
        return new SetBuffer(new LinkedHashSet(this.items));
    }

    /** Called before a build; nothing needs tidying in an insertion-ordered buffer. */
    public SetBuffer review() {
        return this;
    }

    /**
     * The gathered elements as an immutable set: in insertion order, indexed by a hash table at
     * least twice their number, so the table always keeps a free slot to end a probe.
     */
    public FrozenSet build() {
        Object[] elements = this.items.toArray();
        if (elements.length == 0) {
            // With no elements the shared empty set is given and no table is built.
            return ImmutableArraySet.EMPTY;
        }
        // This gives at least 2n + 1 slots, because highestOneBit(n) is more than n / 2: n = 5
        // gives 4 * 4 = 16 slots and n = 8 gives 32.
        int tableSize = Integer.highestOneBit(elements.length) * 4;
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        for (Object element : elements) {
            // Summed as Set.hashCode requires, with int overflow wrapping; a null element throws
            // here.
            hashCode += element.hashCode();
            int hash = ArrayIterators.spreadHash(element);
            // Linear probing, where the mask wraps the index and a free slot always exists to stop
            // the probe.
            while (table[hash & mask] != null) {
                hash++;
            }
            table[hash & mask] = element;
        }
        return new ImmutableArraySet(hashCode, mask, elements, table);
    }
}
