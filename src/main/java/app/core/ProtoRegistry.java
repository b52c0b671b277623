package app.core;

/** An extension registry that a parse is handed; the parsers take it as the registry they pass on. */
public class ProtoRegistry extends ExtensionRegistry {
}
