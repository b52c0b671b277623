/*
 * Read-only inverse side of a two-way map: inverse hands back the backing map, values and valueSet
 * are the backing map's keys, and forcePut throws.
 */
package app.core;

import java.util.Set;

abstract public class ImmutableMapBase extends Scope2 implements ValueMap {
    abstract public ImmutableMapBase backingMap();

    @Override
    public final Object forcePut(Object k, Object v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ValueMap inverse() {
        return backingMap();
    }

    @Override
    public final ValueCollection createValues() {
        // values() is final here and never builds a collection, so reaching this is a logic error.
        throw new AssertionError("should never be called");
    }

    @Override
    public final ValueCollection values() {
        return backingMap().keySet();
    }

    @Override
    public final Set valueSet() {
        return backingMap().keySet();
    }

    /** The keys, read-only; the inverse view hands them out as its values. */
    @Override
    public ImmutableSetView keySet() {
        return new ImmutableSetView(super.keySet());
    }
}
