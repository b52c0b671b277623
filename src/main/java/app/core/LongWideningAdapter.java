/*
 * converter for long values that also accepts the int, short and byte classes, boxed or primitive,
 * and also null when allowNull is set
 */
package app.core;

public class LongWideningAdapter extends CastingConverter {
	public final boolean allowNull;

	public LongWideningAdapter(Class cls,
			MetaClassCache m, boolean b) {
		super(cls, m);
		this.allowNull = b;
	}

	@Override
	public boolean isInstanceOf(Object value) {
		return this.allowNull && value == null || (value instanceof Long);
	}

	@Override
	public boolean isCompatibleWith(Class c) {
		return this.allowNull && c == null || c == Integer.class || c == Long.class
				|| c == Short.class || c == Byte.class || c == Integer.TYPE || c == Long.TYPE
				|| c == Short.TYPE || c == Byte.TYPE;
	}

	@Override
	public Object coerce(Object obj) {
		if (obj instanceof Long) {
			return obj;
		}
		if (obj instanceof Number) {
			// any other Number, such as Integer 7 or Double 2.9, becomes a Long through longValue,
			// so 2.9 yields 2; non-numbers pass through unchanged
			return ((Number) obj).longValue();
		}
		return obj;
	}

}
