/*
 * An iterator with two modes chosen by its constructor and kept in kind. In kind 1 it walks every
 * subset of subsetSize positions out of the source map's size, held as a BitSet that is advanced
 * in place. In kind 0 it yields the elements of view1 that view2 does not contain. Either mode
 * ends by setting the inherited state to 3 and returning null.
 */
package app.core;

import java.util.BitSet;
import java.util.Iterator;

public final class SubsetIterator extends LookaheadIterator {
    public final int kind;

    /**
     * A BitSet of chosen positions in kind 1 and an iterator over view1 in kind 0.
     */
    public final Object cursor;
    public final Object source;

    public SubsetIterator(CombinationSet combinationSet) {
        super();
        kind = 1;
        source = combinationSet;
        cursor = new BitSet(combinationSet.sourceMap.size());
    }

    public SubsetIterator(SetDifferenceView difference) {
        super();
        kind = 0;
        source = difference;
        cursor = difference.view1.iterator();
    }

    @Override
    public final Object computeNext() {
        Object candidate = null;
        int state = kind;
        switch (state) {
            case 1:
                // On the first call the lowest subsetSize bits are set, giving the first subset.
                if (((BitSet) cursor).isEmpty()) {
                    ((BitSet) cursor).set(0, ((CombinationSet) source).subsetSize);
                } else {
                    // Finds the lowest run of set bits; its top bit moves up by one and the rest
                    // of the run is packed back to the bottom. For example with size 4 and
                    // subsetSize 2: {0,1} becomes {0,2}, then {1,2}, {0,3}, {1,3} and {2,3}, after
                    // which the run reaches bit 4 and iteration stops.
                    int startIndex = ((BitSet) cursor).nextSetBit(0);
                    int endIndex = ((BitSet) cursor).nextClearBit(startIndex);
                    if (endIndex == ((CombinationSet) source).sourceMap.size()) {
                        // no further subsets: mark the iterator as exhausted
                        this.state = 3;
                        return candidate;
                    }
                    ((BitSet)cursor).set(0, endIndex - startIndex - 1);
                    ((BitSet)cursor).clear(endIndex - startIndex - 1, endIndex);
                    ((BitSet)cursor).set(endIndex);
                }
                // A clone is handed out because the cursor keeps changing on later calls.
                candidate = new Subset(this, (BitSet) ((BitSet) cursor).clone());
                return candidate;
            default:
                // Skips elements found in view2 and returns the first remaining one.
                while (((Iterator) cursor).hasNext()) {
                    Object next = ((Iterator) cursor).next();
                    if (!((SetDifferenceView) source).view2.contains(next)) {
                        candidate = next;
                        return candidate;
                    }
                }
                this.state = 3;
                return candidate;
        }
    }
}
