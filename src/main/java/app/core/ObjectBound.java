package app.core;

/**
 * The dynamic type known for a value: INSTANCE knows nothing, any other bound carries the type
 * the value is known to be of (or a subtype of).
 */
public class ObjectBound {
    public static final ObjectBound INSTANCE = new ObjectBound(null);

    public final ResolvedType upperBound;

    /**
     * A null upperBound makes this bound unknown, just like INSTANCE.
     */
    public ObjectBound(ResolvedType upperBound) {
        this.upperBound = upperBound;
    }

    public boolean isUnknown() {
        return upperBound == null;
    }
}
