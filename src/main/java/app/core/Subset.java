package app.core;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

/**
 * One combination of a combination set: the elements whose indexes are set in bits.
 */
public class Subset extends AbstractSet {
    public final CombinationSet set;
    public final BitSet bits;
    /** The keys of the source map, in order: bit i stands for keys.get(i). */
    public final List keys;

    /**
     * The iterator's source must be a CombinationSet, or the cast throws.
     */
    public Subset(SubsetIterator iterator, BitSet bits) {
        this.set = (CombinationSet) iterator.source;
        this.bits = bits;
        // Copied once per subset, so later changes to sourceMap do not reach keys.
        this.keys = new ArrayList(set.sourceMap.keySet());
    }

    @Override
    public boolean contains(Object o) {
        // sourceMap maps each element to its bit index; an element not in it is never contained.
        Object index = set.sourceMap.get(o);
        return index != null && bits.get((Integer) index);
    }

    @Override
    public Iterator iterator() {
        return new KeyIterator(this);
    }

    @Override
    public int size() {
        // Taken from the set, not counted from bits; the two must agree.
        return set.subsetSize;
    }
}
