package app.core;

/** Rejects a class passed to a method whose parameter, in that place, is declared as another type. */
public final class ParameterTypeMismatch extends EscapeState {
    public final AccessCall target;

    /**
     * target must not be null, because toString calls toSourceString on it.
     */
    public ParameterTypeMismatch(AccessCall target) {
        this.target = target;
    }

    @Override
    public final String toString() {
        return TripleConcat.concat("ParameterTypeMismatch(", target.toSourceString(), ")");
    }
}
