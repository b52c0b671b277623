package app.core;

/**
 * A literal is outside the range of its type; the location tells where it was written.
 */
public class ValueRangeException extends RuntimeException {
    public final SourceLocation location;

    /**
     * Unchecked, so callers need no throws clause to let it pass through.
     */
    public ValueRangeException(SourceLocation location, String message) {
        super(message);
        this.location = location;
    }
}
