/*
 * Converts numbers toward the converter's target type. Compatibility covers a null class, any
 * Number class and the six numeric primitives. Conversion changes only Byte and BigInteger targets
 * and passes every other value through.
 */
package app.core;

import java.math.BigInteger;

public class CastingConverter extends TypeConverter {
    public CastingConverter(Class<?> cls, MetaClassCache metaClassCache) {
        super(cls, metaClassCache);
    }

    @Override
    public boolean canConvert(Class cls) {
        return isCompatibleWith(cls);
    }

    @Override
    public Object convert(Object obj) {
        return coerce(obj);
    }

    /** Whether the value can be passed as it is. */
    public boolean isInstanceOf(Object obj) {
        return type.isInstance(obj);
    }

    public boolean isCompatibleWith(Class cls) {
        return cls == null || Number.class.isAssignableFrom(cls) || cls == Byte.TYPE || cls == Short.TYPE || cls == Integer.TYPE || cls == Long.TYPE || cls == Float.TYPE || cls == Double.TYPE;
    }

    public Object coerce(Object obj) {
        if (obj instanceof Number) {
            Class cls = this.type;
            if (cls == Byte.class) {
                // Narrows to the low byte, so Integer 300 becomes Byte 44 (300 - 256).
                return Byte.valueOf(((Number) obj).byteValue());
            }
            if (cls == BigInteger.class) {
                // Goes through the decimal text: Long 42 gives 42, while 2.5 makes the BigInteger
                // constructor throw NumberFormatException.
                return new BigInteger(String.valueOf((Number) obj));
            }
        }
        return obj;
    }
}
