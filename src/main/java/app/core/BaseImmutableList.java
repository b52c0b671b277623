package app.core;

import java.util.AbstractList;

/**
 * A list that cannot be changed; iteration goes through a read-only iterator. A view shares
 * another list's storage.
 */
public abstract class BaseImmutableList extends AbstractList {
    public static ListBuilder builder() {
        // Starts with room for 4 elements.
        return new ListBuilder(4);
    }

    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract boolean isView();

    /**
     * Narrowed so that a sublist of this list is itself a BaseImmutableList.
     */
    @Override
    public abstract BaseImmutableList subList(int fromIndex, int toIndex);
}
