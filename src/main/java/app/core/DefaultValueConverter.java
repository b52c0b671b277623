package app.core;

/** The converter used when none is given: values pass through unchanged. */
public final class DefaultValueConverter extends ValueConverter2 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final DefaultValueConverter INSTANCE = new DefaultValueConverter();

    @Override
    public Object convert(Object value) {
        // The same object is returned; no copy is made.
        return value;
    }
}
