package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a Json primitive value. A primitive value is
 * either a String, a Java primitive, or a Java primitive wrapper type.
 */
public final class PrimitiveValue extends ConfigValue {
    /**
     * Every constructor rejects null, so value is always a Boolean, Number or String.
     */
    public final Object value;

    /**
     * Create a primitive value from the given object.
     *
     * @param value may not be null; the actual object is a String, Number, or Boolean.
     */
    public PrimitiveValue(Boolean value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    /**
     * Create a primitive value from the given number.
     *
     * @param value may not be null; the actual object is a String, Number, or Boolean.
     */
    public PrimitiveValue(Number value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    /**
     * Create a primitive value from the given string.
     *
     * @param value may not be null; the actual object is a String, Number, or Boolean.
     */
    public PrimitiveValue(String value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    /**
     * Checks whether the {@link #value} is a Number that is integral.
     *
     * @return {@code true} if the value is a Number other than a Float or Double, {@code false} otherwise.
     */
    public static boolean isIntegral(PrimitiveValue value) {
        // BigDecimal, Float, Double and any other Number type count as non-integral.
        if (value.value instanceof Number) {
            Number num = (Number) value.value;
            return (num instanceof BigInteger
                    || num instanceof Long
                    || num instanceof Integer
                    || num instanceof Short
                    || num instanceof Byte);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (value == null)
            return 31;

        if (isIntegral(this)) {
            // Integral values hash by the double bits of their value, so Integer 5 and Long 5
            // hash alike, and so do Integer 1 and Double 1.0, which equals reports as equal.
            long asLong = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (asLong ^ (asLong >>> 32));
        } else if (value instanceof Number) {
            // Other numbers hash by their double bits, so Float 1.5f and Double 1.5 hash alike.
            long asLong = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (asLong ^ (asLong >>> 32));
        } else {
            return value.hashCode();
        }
    }

    /**
     * Returns the value as a boolean if the object is a String or Boolean value.
     *
     * @return the value as a boolean
     */
    @Override
    public boolean getAsBoolean() {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else {
            // A String gives true only for "true", ignoring case. A Number goes through its text,
            // so it gives false.
            return Boolean.parseBoolean(getAsString());
        }
    }

    /**
     * Gets the {@code PrimitiveValue} as a {@code Number} if it is of that type.
     *
     * @return a {@code Number} for this element
     */
    public Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof String) {
            // A String is wrapped as it is, without being checked here; a Boolean throws.
            return new LazyNumber((String) value);
        } else {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
    }

    /**
     * Returns the value of the {@code PrimitiveValue} object as a string.
     *
     * @return value as a String.
     */
    @Override
    public String getAsString() {
        if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else if (value instanceof String) {
            return (String) value;
        } else {
            // Unreachable through the constructors, which admit only these three types.
            throw new AssertionError("Unexpected value type: " + value.getClass());
        }
    }

    /**
     * Returns the value of the {@code PrimitiveValue} object as a {@code BigInteger} if the value is a number or {@link String}.
     *
     * @return value as a {@link BigInteger}.
     */
    public BigInteger getAsBigInteger() {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        } else if (isIntegral(this)) {
            // Integral types other than BigInteger widen to long without loss.
            return BigInteger.valueOf(((Number) value).longValue());
        } else {
            // The text's length is checked first. Text such as "1.5", or a Boolean, then fails
            // with NumberFormatException.
            String s = getAsString();
            Sets.checkNumberLength(s);
            return new BigInteger(s);
        }
    }

    /**
     * Returns the value as a double if the object is a Number or a String representing a number.
     *
     * @return value as a {@code double}
     */
    public double getAsDouble() {
        // A non-numeric String, or a Boolean, throws NumberFormatException.
        return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    /**
     * Returns the value as an int if the object is a Number or a String representing a number.
     *
     * @return value as a {@code int}
     */
    @Override
    public int getAsInt() {
        // Numbers narrow with intValue, so Long 4294967297 gives 1. The String "1.0" throws.
        return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PrimitiveValue other = (PrimitiveValue) obj;
        if (this.value == null) {
            return other.value == null;
        }

        // here we are dealing with the PrimitiveValue's and not a wrapper object. There might be the case
        // where they are of different class but same value. Use a brute force technique of comparing the doubles
        if (PrimitiveValue.isIntegral(this) && PrimitiveValue.isIntegral(other)) {
                // Comparing as BigInteger keeps values beyond the long range distinct. For
                // example, BigInteger 2^64 and Long 0 would otherwise match, because both have a
                // longValue of 0.
                if (this.value instanceof BigInteger || other.value instanceof BigInteger) {
                       // We use getAsBigInteger for comparing BigInteger by value
                       return this.getAsBigInteger().equals(other.getAsBigInteger());
                } else {
                   return this.getAsNumber().longValue() == other.getAsNumber().longValue();
                }
        } else if (value instanceof Number
                && other.value instanceof Number) {
            boolean thisIsBigDecimal = this.value instanceof BigDecimal;
            boolean otherIsBigDecimal = other.value instanceof BigDecimal;

            // compareTo ignores scale, so BigDecimal 1.0 equals 1.00.
            if (thisIsBigDecimal && otherIsBigDecimal) {
                BigDecimal thisValue = thisIsBigDecimal
                        ? (BigDecimal) this.value : Sets.parseBigDecimal(this.getAsString());
                BigDecimal otherValue = otherIsBigDecimal
                        ? (BigDecimal) other.value : Sets.parseBigDecimal(other.getAsString());

                return thisValue.compareTo(otherValue) == 0;
            } else {
                // Mixed kinds, such as Integer with Double or BigDecimal with Float, compare as
                // doubles. NaN counts as equal to NaN.
                double otherDoubleVal = other.getAsDouble();
                double thisDoubleVal = this.getAsDouble();
                return thisDoubleVal == otherDoubleVal || (Double.isNaN(thisDoubleVal) && Double.isNaN(otherDoubleVal));
            }
       }

       // Strings and Booleans use their own equals, so the String "1" never equals the number 1.
       return value.equals(other.value);
    }
}
