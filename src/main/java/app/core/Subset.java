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

    public Subset(SubsetIterator iterator, BitSet bits) {
        this.set = (CombinationSet) iterator.source;
        this.bits = bits;
    }

    @Override
    public boolean contains(Object o) {
        Object index = set.sourceMap.get(o);
        return index != null && bits.get((Integer) index);
    }

    @Override
    public Iterator iterator() {
        List keys = new ArrayList(set.sourceMap.keySet());
        return bits.stream().mapToObj(keys::get).iterator();
    }

    @Override
    public int size() {
        return set.subsetSize;
    }
}
