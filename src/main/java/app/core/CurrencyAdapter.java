/*
 * Converts between a JSON string and a java.util.Currency by its ISO 4217 code; an unknown code
 * fails with a DecodeException that names the reading path.
 */
package app.core;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends TypeAdapter {
	@Override
	public Object read(ReadBuffer in) {
		final String s = in.nextString();
		try {
			return Currency.getInstance(s);
		} catch (final IllegalArgumentException e) {
			throw new DecodeException(ErrorMessages.withPath(in, "Failed parsing '" + s + "' as Currency; at path "), e);
		}
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException {
		out.value(((Currency) value).getCurrencyCode());
	}
}
