package app.core;

/**
 * Holds no state; the source passed in is not kept.
 */
public class Wrapper extends Adapter {
    public Wrapper(AdapterSource source) {}

    /** The value this wrapper holds: null for one made from an adapter source. */
    public Object value;

    /** A wrapper holding the given value. */
    public Wrapper(Object value) {
        this.value = value;
    }
}
