/*
 * Holds a diagnostic's origin, message and a position built from a syntax node's location at
 * construction; the three getters return these fields as stored.
 */
package app.core;

/**
 * A diagnostic with an origin, a source position and a message.
 */
public final class Diagnostic implements DiagnosticReport {
	public final Position position;

	public final Origin origin;

	public final String message;

	public Diagnostic(final Origin origin, final SyntaxNode info, final String message) {
		this.origin = origin;
		// The node itself is not kept; only a Position built from its location is stored.
		this.position = new Position(info.location());
		this.message = message;
	}

	@Override
	public final Origin getOrigin() {
		return origin;
	}

	@Override
	public final Position getPosition() {
		return position;
	}

	@Override
	public final String getDiagnosticMessage() {
		return message;
	}
}
