/*
 * Shared Function that casts its input to Entity and returns getValue, throwing ClassCastException
 * otherwise.
 */
package app.core;

public final class ValueExtractor implements java.util.function.Function
{
	public static final ValueExtractor INSTANCE = new ValueExtractor();


	@Override
	public Object apply(Object value)
	{
		return ((Entity) value).getValue();
	}
}
