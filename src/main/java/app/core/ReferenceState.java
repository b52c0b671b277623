package app.core;

/**
 * Has no fields or methods; it adds no behavior.
 */
public class ReferenceState {
}
