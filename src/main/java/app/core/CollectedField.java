package app.core;

/** A field of a collected class, with its constant value (null when it has none). */
public class CollectedField extends Emitter {
    public final Object value;

    public CollectedField(Object value) {
        // The API level is fixed here rather than taken from the caller.
        super(589824);
        this.value = value;
    }
}
