package app.core;

/** A constant as the class-file reader hands it over: a boxed number, boolean, char or string. */
public class RawValue {
    /**
     * Can be any of the boxed kinds, so callers check the type before casting.
     */
    public final Object value;

    public RawValue(Object value) {
        this.value = value;
    }
}
