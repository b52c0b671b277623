package app.core;

/**
 * Only a no-argument constructor, so it carries no message or cause.
 */
public class JsonSyntaxException extends RuntimeException {
}
