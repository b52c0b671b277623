/*
 * Converts and checks values for an int-typed target. coerce keeps an Integer, narrows any other
 * Number with intValue, so Long 5000000000 becomes 705032704, and passes non-numbers through.
 * Compatible classes are int, short, byte, their boxes and BigInteger, plus null when nullable.
 */
package app.core;

import java.math.BigInteger;

public class IntegerTypeAdapter extends CastingConverter {
    public final boolean nullable;

    @Override
    public Object coerce(Object obj) {
        return obj instanceof Integer ? obj : obj instanceof Number ? ((Number) obj).intValue() : obj;
    }

    @Override
    public boolean isCompatibleWith(Class cls) {
        return (this.nullable && cls == null) || cls == Integer.class || cls == Short.class || cls == Byte.class || cls == BigInteger.class || cls == Integer.TYPE || cls == Short.TYPE || cls == Byte.TYPE;
    }

    @Override
    public boolean isInstanceOf(Object obj) {
        return (this.nullable && obj == null) || (obj instanceof Integer);
    }

    public IntegerTypeAdapter(Class cls, MetaClassCache metaClassCache, boolean z) {
        super(cls, metaClassCache);
        this.nullable = z;
    }
}
