package app.core;

import java.util.Collection;

public interface TypedCollection extends Collection, Iterable {
    @Override
    boolean contains(Object obj);

    /**
     * Narrows iterator() to return BooleanIterator.
     */
    BooleanIterator iterator();
}
