package app.core;

/** Base of the message parsers, with the registries they read with when none is given. */
public abstract class ParserBase2 {
    public static final ExtensionRegistry2 EMPTY_REGISTRY = ExtensionRegistry2.EMPTY_BASE;
    public static final ExtensionRegistry2 DEFAULT_INSTANCE = EMPTY_REGISTRY;
    public static final ExtensionRegistry2 defaultExtensions = EMPTY_REGISTRY;
}
