package app.core;

/** What a numeric operation requires of the registers it reads. */
public class ValueTypes {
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
