package app.core;

/**
 * Where a parser looks up the extensions it may meet; ExtensionRegistry2 is the registry that
 * holds them.
 */
public abstract class ExtensionLookup {
}
