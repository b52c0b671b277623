package app.core;

/** What a numeric operation requires of the registers it reads. */
public class ValueTypes {
    // Lost with OpcodeVisitor2's pushed values (see README); declared without a value.
    public static Object DEFAULT;

    /**
     * The requirement depends only on the width class. Any type other than LONG, FLOAT and DOUBLE
     * requires an int register.
     */
    public static ValueTypeKind of(NumericType type) {
        switch (type) {
            case LONG:
                return ValueTypeKind.LONG;
            case FLOAT:
                return ValueTypeKind.FLOAT;
            case DOUBLE:
                return ValueTypeKind.DOUBLE;
            default:
                // byte, char and short values live in int registers
                return ValueTypeKind.INT;
        }
    }
}
