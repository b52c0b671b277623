/*
 * Holds a constant that is a string, number or boolean, and reads it back in other forms.
 * Characters are stored as one-character strings. equals and hashCode compare numbers by value
 * across boxed types, so Integer 5 and Long 5 count as the same constant.
 */
package app.core;

import java.math.BigInteger;

/**
 * <p>包装字符串、数字或布尔类型的常量值。</p>
 */
@SuppressWarnings("all")
public final class ConstantValue2 extends ValueElement  {
    public ConstantValue2(String value) {
        setValue (value);
    }

    public ConstantValue2(Number value) {
        setValue (value);
    }

    public ConstantValue2(Object value) {
        setValue (value);
    }

    public ConstantValue2(Boolean value) {
        setValue (value);
    }

    /**
     * canAcceptValue checks a runtime class against this list. Numbers and Characters are handled
     * before that check, so for the values that reach it, Boolean is the entry that matches.
     */
    public static final Class[] NUMERIC_TYPES = {int.class, long.class, short.class, float.class, double.class,
            byte.class, boolean.class, char.class, Integer.class, Long.class, Short.class, Float.class,
            Double.class, Byte.class, Boolean.class, Character.class};

    /**
     * <p>设置值；字符会转换为字符串，不支持的类型抛出异常。</p>
     *
     * @param value 新的值。
     */
    public final void setValue(Object value) {
        // 'a' is stored as "a". A null value falls through to value.getClass() and throws
        // NullPointerException.
        if (value instanceof Character) {
            value = String.valueOf (((Character) value).charValue());
        } else if (!(value instanceof Number)) {
            boolean isValid = (value instanceof String) || canAcceptValue (value.getClass());
            if (!isValid) {
                throw new IllegalArgumentException();
            }
        }
        this.value = value;
    }

    private static boolean canAcceptValue(Class<?> type) {
        boolean result = false;
        for (Class c : NUMERIC_TYPES) {
            // The check passes when the listed class is the same as the value's class or a
            // supertype of it.
            if (c.isAssignableFrom (type)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static boolean isIntegral(ConstantValue2 constantValue) {
        Object value = constantValue.value;
        // BigInteger counts as integral, but BigDecimal, Float and Double do not.
        return value instanceof Number &&
                (value instanceof BigInteger ||
                        value instanceof Long ||
                        value instanceof Integer ||
                        value instanceof Short ||
                        value instanceof Byte);
    }

    @Override
    public final boolean asBoolean() {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        } else {
            // Text parses as true only for "true", in any letter case. A number such as 1 becomes
            // "1" and so gives false.
            return Boolean.parseBoolean (asString());
        }
    }

    @Override
    public final int asInt() {
        // A string such as "42" is parsed. "4.2" throws NumberFormatException.
        return value instanceof Number ? numberValue().intValue() : Integer.parseInt(asString());
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null &&
                ConstantValue2.class == obj.getClass()) {
            final ConstantValue2 other = (ConstantValue2) obj;
            if (value == null) {
                return other.value == null;
            } else if (isIntegral(this) && isIntegral(other)) {
                return numberValue().longValue() == other.numberValue().longValue();
            } else if (value instanceof Number && other.value instanceof Number) {
                final double d1 = numberValue().doubleValue();
                final double d2 = other.numberValue().doubleValue();
                // Integer 1 and Double 1.0 both become 1.0 and are equal. Two NaN values are also
                // treated as equal, although NaN == NaN is false.
                return d1 == d2 || Double.isNaN(d1) && Double.isNaN(d2);
            } else {
                // Strings are compared as strings, so "1" and Integer 1 are not equal.
                return value.equals (other.value);
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean getAsBoolean() {
        return asBoolean();
    }

    public final String getAsString() {
        return asString();
    }

    public final String asString() {
        if (value instanceof Number) {
            return numberValue().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    @Override
    public final int hashCode() {
        if (value == null) {
            return 31;
        }
        long n;
        if (isIntegral(this)) {
            n = Double.doubleToLongBits(numberValue().longValue());
        } else if (value instanceof Number) {
            n = Double.doubleToLongBits(numberValue().doubleValue());
        } else {
            return value.hashCode();
        }
        // Folds 64 bits into 32 the same way Long.hashCode does. Integral values hash through their
        // double bits, so Integer 1 and Double 1.0 hash alike.
        return (int) ((n >>> 32) ^ n);
    }

    public final Number numberValue() {
        // A string is wrapped in a LazyNumber. A Boolean value fails the cast with
        // ClassCastException.
        return value instanceof String ? new LazyNumber((String) value) : (Number) value;
    }

    public Object value;

}
