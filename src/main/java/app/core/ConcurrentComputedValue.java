package app.core;

/** A map value computed once; the map stores these rather than the values themselves. */
public class ConcurrentComputedValue {
    public volatile Object value;

    public ConcurrentComputedValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
