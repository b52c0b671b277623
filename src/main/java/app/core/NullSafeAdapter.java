/*
 * Wraps another adapter so that nulls are handled here and only non-null values reach the
 * delegate, when reading and when writing.
 */
package app.core;

import java.io.IOException;

public class NullSafeAdapter extends ValueAdapter<Object> {
	
	public final ValueAdapter delegate;
	
	public NullSafeAdapter(ValueAdapter delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public Object read(ReadBuffer reader) throws IOException
	{
		// Plain reads and writes go through the nullable paths, so null is checked first on both.
		return readNullable(reader);
	}

	@Override
	public void write(ValueWriter writer, Object value) throws IOException
	{
		writeNullable(writer, value);
	}

	@Override
	public Object readNullable(ReadBuffer reader) throws IOException
	{
		// token code 9 marks a null value
		if (reader.peekToken() == 9) {
			// The null token is consumed so the reader moves past it before null is returned.
			reader.consumeNull();
			return null;
		} else {
			return delegate.readNullable(reader);
		}
	}

	@Override
	public void writeNullable(ValueWriter writer, Object value)
		throws IOException
	{
		if (value == null) {
			writer.writeNull();
		} else {
			delegate.writeNullable(writer, value);
		}
	}
}
