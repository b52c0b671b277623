/*
 * A diagnostic report wrapping a Throwable, whose message is the throwable's toString and whose
 * origin and position are given or defaulted.
 */
package app.core;

public class DiagnosticError implements DiagnosticReport {
    public final Throwable cause;
    public final Origin origin;
    public final Position position;

    /**
     * Uses fixed default origin and position values.
     */
    public DiagnosticError(Throwable throwable) {
        Origin origin = Origin.b;
        Origin origin2 = Origin.c;
        Position position = Position.a0;
        this.cause = throwable;
        this.origin = origin2;
        this.position = position;
    }

    /**
     * The origin is taken as given, and the position falls back to the same default as the
     * one-argument constructor.
     */
    public DiagnosticError(Throwable throwable, Origin origin) {
        Position position = Position.a0;
        this.cause = throwable;
        this.origin = origin;
        this.position = position;
    }

    public DiagnosticError(Throwable throwable, Origin origin, Position position) {
        this.cause = throwable;
        this.origin = origin;
        this.position = position;
    }

    @Override
    public String getDiagnosticMessage() {
        // A null cause makes this throw NullPointerException.
        return this.cause.toString();
    }

    @Override
    public Origin getOrigin() {
        return this.origin;
    }

    @Override
    public Position getPosition() {
        return this.position;
    }
}
