package app.core;

/**
 * The extensions a parser may meet, handed through every mergeFrom; ExtensionLookup and its
 * registries are the kinds there are.
 */
public class ExtensionRegistry {
}
