package app.core;

/**
 * Declares no fields or methods; it holds no state.
 */
public class ReflectionMapField {
}
