/*
 * Script-specific parse error with no behavior of its own; each constructor passes its message,
 * cause or token, and source position (line, column, and optionally offset and length) straight to
 * ParserException.
 */
package app.core;

public class ScriptParseException extends ParserException {
	private static final long serialVersionUID = -3772086239731735693L;

	public ScriptParseException(String message, RootToken s) {
		super(message, s);
	}

	public ScriptParseException(String message, Throwable cause, int line, int column) {
		super(message, cause, line, column);
	}

	public ScriptParseException(String message, Throwable cause, int line, int column, int offset, int length) {
		super(message, cause, line, column, offset, length);
	}

}
