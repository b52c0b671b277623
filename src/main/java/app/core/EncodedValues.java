package app.core;

/** Makes the encoded value (an EncodedValue or FloatValue) of a constant read from a class file. */
public final class EncodedValues {
    private EncodedValues() {
    }

    /** The encoded value of raw's constant; strings are interned through factory. */
    public static Object newInstance(RawValue raw, Attributes2 factory) {
        Object value = raw.value;
        if (value instanceof Integer) {
            // Only Integer, Long, Float, Double, Boolean and String are handled. Short, Byte,
            // Character and a null value all fall through to the exception below.
            return IntValue.of((Integer) value);
        }
        if (value instanceof Long) {
            return new LongConstant2((Long) value);
        }
        if (value instanceof Float) {
            return new FloatValue((Float) value);
        }
        if (value instanceof Double) {
            return new DoubleValue((Double) value);
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        if (value instanceof String) {
            // Strings alone go through the factory; the other kinds are wrapped directly.
            return new StringValue(factory.createString((String) value));
        }
        throw new IllegalArgumentException("Unsupported constant: " + value);
    }
}
