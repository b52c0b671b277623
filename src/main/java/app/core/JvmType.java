package app.core;

/**
 * The category of a value in a JVM local or stack slot. The "OR" categories are still open
 * between the named choices; resolveType in TypeUnifier relies on this order.
 */
public enum JvmType {
    OBJECT,
    INT,
    FLOAT,
    INT_OR_FLOAT,
    INT_OR_FLOAT_OR_OBJECT,
    LONG,
    DOUBLE,
    LONG_OR_DOUBLE;

    /** A value type that is not yet known is some single-slot primitive. */
    public static JvmType of(ValueType type) {
        // An unknown type cannot be placed yet, so it counts as some single-slot primitive.
        return type.isKnown() ? of(type.descriptor().internalName()) : INT_OR_FLOAT;
    }

    /** The category of a type descriptor or internal name. */
    public static JvmType of(String descriptor) {
        // Only the first character is read: 'L' and '[' fall to OBJECT, and an empty string
        // throws.
        switch (descriptor.charAt(0)) {
            // boolean, byte, char and short all share the INT category on the JVM stack.
            case 'Z': case 'B': case 'C': case 'S': case 'I': return INT;
            case 'F': return FLOAT;
            case 'J': return LONG;
            case 'D': return DOUBLE;
            default: return OBJECT;
        }
    }
}
