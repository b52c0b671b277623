package app.core;

/**
 * Has no state or behavior of its own; one instance differs from another only by identity.
 */
public class ClassElement {
}
