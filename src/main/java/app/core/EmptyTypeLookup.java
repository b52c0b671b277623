package app.core;

/**
 * Declares no members of its own.
 */
public class EmptyTypeLookup implements TypeLookup {
}
