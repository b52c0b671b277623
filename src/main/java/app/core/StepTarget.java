package app.core;

/**
 * Has no fields or methods of its own; instances differ only by identity.
 */
public class StepTarget {
}
