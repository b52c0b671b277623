package app.core;

/**
 * A transformation of types; each operation gives the transformed transform.
 */
public abstract class TypeTransform {
    public abstract boolean isIdentity();

    /**
     * Each operation returns a TypeTransform, so calls chain, e.g.
     * capture(c).upperBound().simplify(); keep the returned value.
     */
    public abstract TypeTransform capture(TypeCapturer capturer);

    public abstract TypeTransform erase(ErasurePolicy erasurePolicy);

    public abstract TypeTransform lowerBound();

    public abstract TypeTransform upperBound();

    public abstract TypeTransform normalize();

    public abstract TypeTransform simplify();

    public abstract TypeTransform resolve(TypeResolver resolver);
}
