/*
 * Converts and checks values for a byte, float or short target chosen by kind: 0 means byte, 1
 * means float, and anything else means short. coerce keeps values already of the target box,
 * narrows other Numbers, and returns non-numbers unchanged. isCompatibleWith and isInstanceOf
 * accept null only when nullable is set.
 */
package app.core;

import java.math.BigDecimal;
import java.math.BigInteger;

public class NumberTypeAdapter extends CastingConverter {
    public final int kind;
    public final boolean nullable;

    @Override
    public Object coerce(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return obj instanceof Byte ? obj : obj instanceof Number ? Byte.valueOf(((Number) obj).byteValue()) : obj;
        }
        if (i != 1) {
            return obj instanceof Short ? obj : obj instanceof Number ? Short.valueOf(((Number) obj).shortValue()) : obj;
        }
        if (obj instanceof Float) {
            return obj;
        }
        if (!(obj instanceof Number)) {
            return obj;
        }
        // Only a BigDecimal whose float value overflows is rejected. new BigDecimal("1e40") throws
        // IllegalArgumentException, while a Double 1e40 silently becomes Float infinity.
        Float valueOf = Float.valueOf(((Number) obj).floatValue());
        if ((obj instanceof BigDecimal) && valueOf.isInfinite()) {
            throw new IllegalArgumentException(String.valueOf(Float.class) + " out of range while converting from BigDecimal");
        }
        return valueOf;
    }

    @Override
    public boolean isCompatibleWith(Class cls) {
        // Byte targets accept only byte, and short targets accept short and byte. Float targets
        // accept byte, short, int, long and float, plus BigDecimal and BigInteger, but not double.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return (this.nullable && cls == null) || cls == Short.class || cls == Byte.class || cls == Short.TYPE || cls == Byte.TYPE;
            }
            return (this.nullable && cls == null) || cls == Float.class || cls == Integer.class || cls == Long.class || cls == Short.class || cls == Byte.class || cls == Float.TYPE || cls == Integer.TYPE || cls == Long.TYPE || cls == Short.TYPE || cls == Byte.TYPE || cls == BigDecimal.class || cls == BigInteger.class;
        }
        return (this.nullable && cls == null) || cls == Byte.class || cls == Byte.TYPE;
    }

    @Override
    public boolean isInstanceOf(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return (this.nullable && obj == null) || (obj instanceof Short);
            }
            return (this.nullable && obj == null) || (obj instanceof Float);
        }
        return (this.nullable && obj == null) || (obj instanceof Byte);
    }

    public NumberTypeAdapter(Class cls, MetaClassCache metaClassCache, boolean z, int i) {
        super(cls, metaClassCache);
        this.nullable = z;
        this.kind = i;
    }
}
