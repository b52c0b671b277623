package app.core;

public class SchemaParseException extends RuntimeException {
    /**
     * Unchecked; the no-argument form leaves the message null.
     */
    public SchemaParseException() {
    }

    public SchemaParseException(String message) {
        super(message);
    }
}
