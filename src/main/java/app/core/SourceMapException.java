package app.core;

/** A source map line that cannot be read. */
public class SourceMapException extends RuntimeException {
    public SourceMapException(String message) {
        super(message);
    }
}
