/*
 * Checked exception that carries a subject, a location, an origin type and a source position. Both
 * getMessage and getDiagnosticMessage build "subject at location", so subject "x" and location "y"
 * give "x at y". The origin and position are returned as given.
 */
package app.core;

public final class LocatedException extends Exception implements Located {

	private final String subject;
    private final String location;
    private final TypeDesc origin;
    private final Position position;

    public LocatedException(String subject, String location, TypeDesc origin, Position position) {
        // No message goes to the superclass; the text is built on demand by the overrides instead.
        super();
        this.subject = subject;
        this.location = location;
        this.origin = origin;
        this.position = position;
    }

    @Override
    final public String getDiagnosticMessage() {
        return Messages.concat(this.subject, " at ", this.location);
    }

    @Override
    final public String getMessage() {
        return Messages.concat(this.subject, " at ", this.location);
    }

	@Override
    final public TypeDesc getOrigin() {
		return this.origin;
	}
	
	@Override
    final public Position getPosition() {
		return this.position;
	}

}
