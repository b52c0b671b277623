package app.core;

public final class ValueExtractor implements ValueMapper
{

	@Override
	public Object apply(Object value)
	{
		// Any argument that is not an Entity fails with ClassCastException, and null fails with
		// NullPointerException.
		return ((Entity) value).getValue();
	}
}
