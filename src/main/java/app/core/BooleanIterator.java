package app.core;

import java.util.Iterator;

/**
 * An iterator over primitive booleans; next() boxes nextBoolean().
 */
public interface BooleanIterator extends Iterator<Boolean> {
    boolean nextBoolean();

    @Override
    default Boolean next() {
        // Autoboxing makes every call return Boolean.TRUE or Boolean.FALSE.
        return nextBoolean();
    }
}
