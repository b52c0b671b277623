package app.core;

/**
 * Gives the codec of a field's type that the factories registered after the fallback make, for a
 * codec that only wraps another.
 */
@FunctionalInterface
public interface LazyCodecSource {
    /**
     * Implementations build the codec of the field's type and may use the fallback to reach the
     * wrapped codec.
     */
    Codec build(FieldInfo field, Fallback fallback);
}
