package app.core;

import java.util.AbstractCollection;

/**
 * A collection of primitive booleans; the boxed add and contains go to the primitive ones.
 */
public abstract class BooleanCollectionBase extends AbstractCollection<Boolean> {
    @Override
    public abstract BooleanIterator iterator();

    public abstract boolean contains(boolean value);

    /**
     * Refused unless overridden, and the boxed add refuses too since it comes here.
     */
    public boolean add(boolean value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(Boolean value) {
        // A null Boolean throws NullPointerException on unboxing.
        return add(value.booleanValue());
    }

    @Override
    public boolean contains(Object value) {
        // Anything that is not a Boolean, null included, is never contained.
        return value instanceof Boolean && contains(((Boolean) value).booleanValue());
    }
}
