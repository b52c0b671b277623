package app.core;

/** A value filed under a key. */
public class KeyedValue {
    public final Object key;
    public final Object value;

    public KeyedValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Only the key has an accessor; the value is read through its field.
     */
    public Object key() {
        return key;
    }
}
