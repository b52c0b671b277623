package app.core;

/**
 * Has no fields or methods.
 */
public class StepKey {
}
