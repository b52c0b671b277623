package app.core;

/**
 * The number categories of the operator dispatch: each category takes in the narrower ones, so a
 * pair of operands is worked in the narrowest category that holds both.
 */
public class TypeCheck {
    /** byte, char, short and int. */
    public static boolean isInt(ExprType type) {
        return TypeConstants.INT_TYPE.matches(type) || TypeConstants.BYTE_TYPE.matches(type)
                || TypeConstants.CHAR_TYPE.matches(type) || TypeConstants.SHORT_TYPE.matches(type);
    }

    /** long and the int category. */
    public static boolean isLong(ExprType type) {
        // Each check includes the narrower one, so for short isInt, isLong, isObject, isDouble and
        // isBoolean are all true.
        return TypeConstants.LONG_TYPE.matches(type) || isInt(type);
    }

    /** BigDecimal, BigInteger and the long category. */
    public static boolean isObject(ExprType type) {
        // The name lookup needs a type, so null belongs to no category.
        if (type == null) {
            return false;
        }
        String name = type.getName();
        return "java.math.BigDecimal".equals(name) || "java.math.BigInteger".equals(name) || isLong(type);
    }

    /** float, double and the BigDecimal category. */
    public static boolean isDouble(ExprType type) {
        return TypeConstants.FLOAT_TYPE.matches(type) || TypeConstants.DOUBLE_TYPE.matches(type) || isObject(type);
    }

    /** The BigDecimal category and every subclass of Number: the types an int can be taken from. */
    public static boolean isBoolean(ExprType type) {
        // The null check keeps isSubtypeOf from being called on null.
        return isObject(type) || type != null && type.isSubtypeOf(TypeConstants.NUMBER_TYPE);
    }
}
