package app.core;

/**
 * Declares no fields or methods of its own.
 */
public class ClassifyContext {
}
