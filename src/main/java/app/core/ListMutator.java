package app.core;

import java.util.Set;

/** Walks a list of expressions and changes it at the current position. */
public interface ListMutator {
    boolean hasNext();

    Expr next();

    Object previous();

    /** Removes the element last returned by next or previous. */
    void removeCurrent();

    /** Puts the replacement where the element last returned was; affected may be null. */
    void replaceCurrent(Object replacement, Set affected);
}
