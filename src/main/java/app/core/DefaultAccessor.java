package app.core;

/** Keeps an option's value in itself: reading gives it, writing replaces it. */
public class DefaultAccessor implements ValueReader, FieldValueSetter {
    public Object value;

    public DefaultAccessor(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    /** Stores the new value and gives back the one it replaces. */
    @Override
    public Object set(Object value) {
        // The previous value is returned; for example, set(5) while holding 3 gives back 3 and
        // then holds 5.
        Object old = this.value;
        this.value = value;
        return old;
    }
}
