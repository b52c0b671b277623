package app.core;

/**
 * Holds nothing; it declares no fields or methods of its own.
 */
public class NestedMessage {
}
