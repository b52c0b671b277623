package app.core;

/** A reference to a value: the field, method or type it names is its referent. */
public class ValueRef {
    public final Object referent;

    /**
     * Stores the referent as given, with no check on what it names.
     */
    public ValueRef(Object referent) {
        this.referent = referent;
    }
}
