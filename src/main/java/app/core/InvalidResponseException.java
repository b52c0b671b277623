package app.core;

/**
 * The message is always "Invalid response", and no cause is kept.
 */
public class InvalidResponseException extends RuntimeException {
    public InvalidResponseException() {
        super("Invalid response");
    }
}
