package app.core;

/**
 * Declares no fields or methods; it adds nothing to Object.
 */
public class NestedMessageBuilder {
}
