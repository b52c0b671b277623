package app.core;

/**
 * Only the implicit constructor, so it carries no message.
 */
public class UnexpectedKindException extends RuntimeException {
}
