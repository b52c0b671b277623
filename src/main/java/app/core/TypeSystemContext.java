package app.core;

/**
 * Declares no members of its own; it adds nothing to Object.
 */
public class TypeSystemContext {
}
