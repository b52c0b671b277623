package app.core;

/** The number categories the type checker narrows by; each takes in the narrower ones. */
public class TypeTests {
    /** byte, char, short and int. */
    public static boolean isInt(ExprType type) {
        // Each test only delegates, so a category is exactly what the named TypeCheck method
        // accepts.
        return TypeCheck.isInt(type);
    }

    /** long and the int category. */
    public static boolean isWide(ExprType type) {
        return TypeCheck.isLong(type);
    }

    /** BigDecimal, BigInteger and the long category. */
    public static boolean isFloat(ExprType type) {
        return TypeCheck.isObject(type);
    }

    /** float, double and the BigDecimal category. */
    public static boolean isNumeric(ExprType type) {
        return TypeCheck.isDouble(type);
    }

    /** float and double only. */
    public static boolean isNull(ExprType type) {
        // Tests against the two constants directly; any other type gives false.
        return TypeConstants.FLOAT_TYPE.matches(type) || TypeConstants.DOUBLE_TYPE.matches(type);
    }
}
