/*
 * Abstract base for named tokens. Subclasses supply renaming, child mapping, equality, hashing and
 * text output through writeTo. toString reuses writeTo by writing into a StringWriter. getTypeInfo
 * and getMeta return null unless overridden.
 */
package app.core;

import java.io.IOException;
import java.io.StringWriter;
import java.util.function.Function;

public abstract class Token2 {
	public final String name;

	public Token2(String name) {
		this.name = name;
	}

	public TypeInfo getTypeInfo() {
		return null;
	}

	public abstract Token2 withName(String newName);

	public abstract Token2 mapChild(Function map, String key);

	public abstract void writeTo(StringWriter writer) throws IOException;

	public TokenMeta getMeta() {
		return null;
	}

	@Override
	public abstract boolean equals(Object other);

	public abstract int hashKey();

	@Override
	public abstract int hashCode();

	@Override
	public String toString() {
		try {
			StringWriter writer = new StringWriter();
			this.writeTo(writer);
			return writer.toString();
		} catch (IOException e) {
			// writeTo declares IOException, so one thrown from a subclass comes out of toString
			// wrapped in the unchecked UnsupportedException.
			throw new UnsupportedException(e);
		}
	}
}
