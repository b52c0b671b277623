package app.core;

/** A cast to targetType. */
public class CastOp {
    /**
     * Typed Object, so any type representation is accepted unchecked.
     */
    public final Object targetType;

    public CastOp(Object targetType) {
        this.targetType = targetType;
    }
}
