/*
 * Adapts Map-style calls with boxed Integer keys onto int-keyed operations that subclasses supply.
 * Lookups and removals ask hasKey first, so an absent key yields null whatever the int method
 * returns. putInt and remove(int) throw UnsupportedOperationException unless overridden, so by
 * default writes fail.
 */
package app.core;

import java.io.Serializable;

public abstract class IntSparseMap implements IntKeyedMap, Serializable {
    public Object value;

    @Override
    public abstract boolean hasKey(int i);

    @Override
    public Object putInt(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract void clear();

    @Override
    public final boolean containsKey(Object obj) {
        // Null is never a key; a key that is not an Integer throws ClassCastException.
        if (obj == null) {
            return false;
        }
        return hasKey(((Integer) obj).intValue());
    }

    @Override
    public abstract Object get(int i);

    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        int intValue = ((Integer) obj).intValue();
        if (hasKey(intValue)) {
            return get(intValue);
        }
        return null;
    }

    /**
     * There is no null check, so a null key throws NullPointerException on unboxing; the previous
     * value is returned only if the key was present before the put.
     */
    public final Object put(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        boolean present = hasKey(intValue);
        Object previous = putInt(intValue, obj2);
        if (present) {
            return previous;
        }
        return null;
    }

    public final Object remove(Object obj) {
        if (obj == null) {
            return null;
        }
        int intValue = ((Integer) obj).intValue();
        Object obj2 = null;
        boolean present = hasKey(intValue);
        // remove(int) runs even for an absent key, but its result is discarded unless hasKey was
        // true beforehand.
        Object remove = remove(intValue);
        if (present) {
            obj2 = remove;
        }
        return obj2;
    }

    @Override
    public abstract int size();

    public Object remove(int i) {
        throw new UnsupportedOperationException();
    }
}
