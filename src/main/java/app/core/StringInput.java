/*
 * Character source over a String that opens a new StringReader on each call.
 */
package app.core;

import java.io.Reader;
import java.io.StringReader;

public final class StringInput extends CharSequenceSource {
	
	@Override
	public final Reader openReader() {
		return new StringReader((String) chars);
	}

	public StringInput(String chars) {
		super(chars);
	}

	
}
