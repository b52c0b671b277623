package app.core;

/** Converts a map field's entries through the entry message it was made from. */
public class PrototypeConverter<T, U> extends MapConverter<T, U> {
    /**
     * Set once at construction and never replaced, since the field is final.
     */
    public final KeyValueEntry<T, U> prototype;

    public PrototypeConverter(KeyValueEntry<T, U> prototype) {
        this.prototype = prototype;
    }
}
