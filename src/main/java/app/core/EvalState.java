package app.core;

/**
 * Carries no state or behaviour of its own; only the type is used.
 */
public class EvalState {
}
