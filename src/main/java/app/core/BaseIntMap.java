package app.core;

/**
 * A map from int keys to objects; get gives defaultValue for a missing key.
 */
public abstract class BaseIntMap {
    /**
     * Null until defaultReturnValue(Object) sets it.
     */
    public Object defaultValue;

    public abstract int size();

    public abstract boolean isEmpty();

    public abstract boolean containsKey(int key);

    public abstract boolean containsValue(Object value);

    public abstract Object get(int key);

    public abstract Object put(int key, Object value);

    public abstract Object remove(int key);

    public abstract void clear();

    public abstract KeyView keySet();

    public abstract ValueCollection values();

    public abstract EntrySet intEntrySet();

    public void defaultReturnValue(Object value) {
        this.defaultValue = value;
    }

    public Object defaultReturnValue() {
        return defaultValue;
    }
}
