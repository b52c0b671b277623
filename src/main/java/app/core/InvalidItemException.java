package app.core;

/**
 * The message is always "Invalid item", and no cause is kept.
 */
public class InvalidItemException extends RuntimeException {
    public InvalidItemException() {
        super("Invalid item");
    }
}
