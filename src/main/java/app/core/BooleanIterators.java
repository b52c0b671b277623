package app.core;

import java.util.NoSuchElementException;

/**
 * Shared boolean iterators: EMPTY yields nothing.
 */
public final class BooleanIterators {
    public static final EmptyBooleanIterator EMPTY_ITERATOR = new EmptyBooleanIterator();
    public static final BooleanIteratorFactory INSTANCE = new BooleanIteratorFactory();
    /**
     * Stateless, so one instance serves every caller; hasNext is always false and nextBoolean
     * always throws.
     */
    public static final BooleanIterator EMPTY = new BooleanIterator() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public boolean nextBoolean() {
            throw new NoSuchElementException();
        }
    };

    /**
     * Not instantiable; the class holds constants only.
     */
    private BooleanIterators() {
    }
}
