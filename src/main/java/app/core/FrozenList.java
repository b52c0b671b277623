package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list over an array.
 */
public class FrozenList extends AbstractList implements RandomAccess {
    /**
     * One shared empty instance; wrap hands it out for every zero-length array.
     */
    private static final FrozenList EMPTY = new FrozenList(new Object[0]);

    private final Object[] elements;

    public FrozenList(Object[] elements) {
        // The array is kept, not copied, so later changes to it show through the list.
        this.elements = elements;
    }

    public static FrozenList empty() {
        return EMPTY;
    }

    /** A list over the array itself, which must not change afterwards. */
    public static FrozenList wrap(Object[] elements) {
        return elements.length == 0 ? EMPTY : new FrozenList(elements);
    }

    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }

    @Override
    public Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }
}
