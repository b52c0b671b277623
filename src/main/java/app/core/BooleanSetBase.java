package app.core;

import java.util.AbstractSet;

/**
 * A set of primitive booleans; the boxed contains and remove go to the primitive ones.
 */
public abstract class BooleanSetBase extends AbstractSet<Boolean> {
    @Override
    public abstract BooleanCursor iterator();

    public abstract boolean contains(boolean value);

    public abstract boolean remove(boolean value);

    // Adds a value known not to be in the set yet.
    public abstract boolean addUnique(boolean value);

    @Override
    public boolean contains(Object value) {
        // Anything that is not a Boolean, null included, is reported absent without reaching the
        // primitive method.
        return value instanceof Boolean && contains(((Boolean) value).booleanValue());
    }

    @Override
    public boolean remove(Object value) {
        // A non-Boolean argument leaves the set unchanged and returns false.
        return value instanceof Boolean && remove(((Boolean) value).booleanValue());
    }
}
