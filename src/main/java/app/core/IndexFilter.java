package app.core;

import java.util.function.Predicate;

/**
 * Selects the indexes between a minimum and a maximum whose element a predicate accepts.
 */
public interface IndexFilter {
    int getMinIndex();

    int getMaxIndex();

    /**
     * A raw Predicate, applied to the element at each index in the range.
     */
    Predicate getPredicate();

    void setIndex(int index);
}
