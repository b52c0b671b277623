package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class AbstractBooleanValueMap {
    public abstract Collection values();

    public abstract IntSet booleanEntrySet();

    public abstract KeySetBase keySet();

    public abstract Set entrySet();

    public abstract boolean containsKey(Object k);

    public abstract boolean containsValue(Object v);

    /**
     * The boolean mapped to o. What a missing key gives is up to the subclass.
     */
    public abstract boolean getValueFor(Object o);

    public abstract boolean isEmpty();

    public abstract int size();

    public abstract void putAll(Map m);
}
