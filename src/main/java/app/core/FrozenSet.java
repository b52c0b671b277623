package app.core;

import java.util.AbstractSet;

/**
 * An immutable set. Subclasses keep their elements in an array that copyTo and rawArray expose.
 */
public abstract class FrozenSet extends AbstractSet {
    public static ImmutableSetBuilder builder() {
        // The builder starts with a capacity of 4 and grows as needed.
        return new ImmutableSetBuilder(4);
    }

    public abstract FrozenIterator elementIterator();

    /** The elements as a list, in iteration order. */
    public abstract FrozenList createList();

    public abstract Object[] rawArray();

    /**
     * The elements lie in rawArray between rawArrayStart and rawArrayEnd. When isPartial is true,
     * that need not be the whole array.
     */
    public abstract int rawArrayStart();

    public abstract int rawArrayEnd();

    /** Whether this is a view of part of a larger array. */
    public abstract boolean isPartial();

    public abstract boolean hasFastHashCode();

    /** Copies the elements into array from index on and returns the index after the last one. */
    public abstract int copyTo(int index, Object[] array);
}
