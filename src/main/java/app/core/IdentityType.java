/*
 * A type transformation that changes nothing: capture, erasure, both bounds, normalization,
 * resolution and simplification each return the same object, and isIdentity reports true so
 * callers can test for it.
 */
package app.core;

public final class IdentityType extends TypeTransform {
    /**
     * Shared instance; since every method returns this, chained transforms keep yielding this one
     * object.
     */
    public static final IdentityType INSTANCE = new IdentityType();

    @Override
    public final TypeTransform capture(TypeCapturer capturer) {
        return this;
    }

    @Override
    public final TypeTransform erase(ErasurePolicy erasurePolicy) {
        return this;
    }

    @Override
    public final boolean isIdentity() {
        return true;
    }

    @Override
    public final TypeTransform lowerBound() {
        return this;
    }

    @Override
    public final TypeTransform normalize() {
        return this;
    }

    @Override
    public final TypeTransform resolve(TypeResolver resolver) {
        return this;
    }

    @Override
    public final TypeTransform simplify() {
        return this;
    }

    @Override
    public final TypeTransform upperBound() {
        return this;
    }
}
