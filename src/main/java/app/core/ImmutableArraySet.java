/*
 * Immutable set that keeps its elements in an ordered array for iteration and copying, plus an
 * optional open-addressed hash table used only by contains. The hash code and both arrays arrive
 * through the constructor and are never recomputed or changed here.
 */
package app.core;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public final class ImmutableArraySet extends FrozenSet {

    /**
     * A null hash table makes contains always false and createList return the empty list.
     */
    public static final ImmutableArraySet EMPTY =
            new ImmutableArraySet(0, 0, new Object[0], null);

    public final transient Object[] elements;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int cachedHash;

    /**
     * hashMask must keep indices inside hashTable, and the table needs an empty slot for contains
     * to stop.
     */
    public ImmutableArraySet(int hashCode, int hashMask, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.cachedHash = hashCode;
    }

    @Override
    public final int copyTo(int index, Object[] array) {
        // Copies every element from index on and returns the next free index: three elements at
        // index 5 return 8.
        System.arraycopy(elements, 0, array, index, elements.length);
        return index + elements.length;
    }

    @Override
    public final Object[] rawArray() {
        return elements;
    }

    @Override
    public final int rawArrayEnd() {
        return elements.length;
    }

    @Override
    public final boolean contains(Object o) {
        Object[] hashTable = this.hashTable;
        if (o == null || hashTable == null) {
            return false;
        }
        int hash = ArrayIterators.spreadHash(o);
        while (true) {
            // Masking on each pass wraps probing from the last slot to 0; an empty slot ends it
            // with false.
            hash &= hashMask;
            Object element = hashTable[hash];
            if (element == null) {
                return false;
            }
            if (element.equals(o)) {
                return true;
            }
            hash++;
        }
    }

    @Override
    public final int rawArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final FrozenIterator elementIterator() {
        return ArrayIterators.forArray(elements);
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }

    @Override
    public final FrozenList createList() {
        return hashTable == null
                ? ArrayFrozenList.EMPTY
                : new SetAsList(this, FrozenList.wrap(elements));
    }

    @Override
    public final boolean hasFastHashCode() {
        return true;
    }

    @Override
    public final int size() {
        return elements.length;
    }

    @Override
    public final Iterator iterator() {
        return ArrayIterators.forArray(elements);
    }

    @Override
    public final Spliterator spliterator() {
        // 1297 is passed as the characteristics bit set; Spliterators.spliterator adds SIZED and
        // SUBSIZED.
        return Spliterators.spliterator(elements, 1297);
    }
}
