package app.core;

/**
 * The answer of a lookup; subclasses that found something give it through getValue.
 */
public class LookupResult {
    /** The shared answer of a lookup that found nothing. */
    public static final LookupResult NONE = UnknownResult.INSTANCE;

    public boolean hasValue() {
        // A result has a value only where a subclass overrides getValue to return non-null.
        return getValue() != null;
    }

    public TypeElement getValue() {
        return null;
    }
}
