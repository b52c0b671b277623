package app.core;

/**
 * Declares nothing; it carries no state of its own.
 */
public class ReferenceConsumer {
}
