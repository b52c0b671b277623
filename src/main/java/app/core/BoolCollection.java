package app.core;

import java.util.Collection;

/** A collection of booleans that iterates them unboxed. */
public interface BoolCollection extends Collection<Boolean> {
    /**
     * Narrows the return type so callers get booleans without unboxing.
     */
    @Override
    BooleanIterator iterator();
}
