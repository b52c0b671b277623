package app.core;

import java.util.List;

/** A list that gives a mutable copy of itself with room for a given number of elements. */
public interface CopyableList<E> extends List<E> {
    /**
     * capacity is room to reserve. The copy still holds only this list's elements.
     */
    CopyableList<E> copyWithCapacity(int capacity);
}
