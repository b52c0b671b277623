package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/** An immutable list over an array; the array is never written once the list is made. */
public class Instructions extends MemberList implements TypeParameterList {
    /**
     * Every empty result from the factories is this one shared instance.
     */
    public static final Instructions EMPTY = new Instructions(new Object[0], 0);

    public final Object[] items;
    public final int size;

    public Instructions(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    public static Instructions empty() {
        return EMPTY;
    }

    public static Instructions emptyList() {
        return EMPTY;
    }

    public static Instructions create() {
        return EMPTY;
    }

    public static Instructions of() {
        return EMPTY;
    }

    /** Copies the elements; nulls are rejected. */
    public static Instructions of(Collection elements) {
        // An Instructions list is already immutable and is returned as is.
        if (elements instanceof Instructions) return (Instructions) elements;
        // Per the Collection contract toArray gives a new array, so the source may change
        // afterwards without affecting the list.
        Object[] copy = elements.toArray();
        // Throws NullPointerException on the first null element.
        for (Object e : copy) Objects.requireNonNull(e);
        return wrap(copy.length, copy);
    }

    /** Shares the array: the caller must not write its first size slots afterwards. */
    public static Instructions wrap(int size, Object[] items) {
        return size == 0 ? EMPTY : new Instructions(items, size);
    }

    public static ByteArrayBuilder builder() {
        return new ByteArrayBuilder();
    }

    public static FrozenListBuilder newBuilder(int capacity) {
        return new FrozenListBuilder(capacity);
    }

    @Override
    public Object get(int index) {
        // Checked against size, not items.length, so slots past size are never visible.
        Objects.checkIndex(index, size);
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] toArray() {
        // A copy trimmed to size, so callers cannot write into the shared array.
        return Arrays.copyOf(items, size);
    }
}
