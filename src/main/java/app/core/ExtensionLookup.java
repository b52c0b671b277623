package app.core;

/**
 * Where a parser looks up the extensions it may meet; a plain lookup knows none, ExtensionRegistry2
 * is the registry that holds them.
 */
public class ExtensionLookup extends ExtensionRegistry {
}
