package app.core;

/**
 * Declares no fields or methods; only its type name is available to callers.
 */
public class TypeDefaults {
}
