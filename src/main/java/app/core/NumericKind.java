package app.core;

/** The numeric type of a value; the constants are those of NumericType. */
public interface NumericKind {
    NumericType BYTE = NumericType.BYTE;
    NumericType CHAR = NumericType.CHAR;
    NumericType SHORT = NumericType.SHORT;
    NumericType INT = NumericType.INT;
    NumericType LONG = NumericType.LONG;
    NumericType FLOAT = NumericType.FLOAT;
    NumericType DOUBLE = NumericType.DOUBLE;

    /**
     * For NumericType this is the enum ordinal, from BYTE 0 through DOUBLE 6.
     */
    int ordinal();

    /** Takes two slots: long and double. */
    boolean isWide();

    /**
     * For NumericType, isSingle is exactly the complement of isWide.
     */
    boolean isSingle();

    boolean isObject();
}
