package app.core;

/**
 * Adds nothing to Scope.
 */
public class ClassScope extends Scope {
}
