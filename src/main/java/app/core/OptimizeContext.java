package app.core;

/**
 * Has no members of its own; an instance carries only its identity.
 */
public class OptimizeContext {
}
