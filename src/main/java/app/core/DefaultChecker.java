package app.core;

/** The scope an option starts with: a fixed object (null when the option is bound to none). */
public class DefaultChecker implements FieldScope {
    public final Object value;

    public DefaultChecker(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        // This always returns the value fixed at construction, which may be null.
        return value;
    }
}
