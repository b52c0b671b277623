package app.core;

/**
 * Where a parser looks up the extensions it may meet; a plain lookup starts with none, and
 * ExtensionRegistry2 may share another registry's.
 */
public class ExtensionLookup extends ExtensionRegistry {
}
