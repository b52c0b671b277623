package app.core;

/**
 * Base for package-local readers.
 */
abstract class ParserBase extends AbstractReader {
    /** The registry parsers read with when the caller gives none. */
    public static final ExtensionRegistry2 EMPTY_REGISTRY = ExtensionRegistry2.EMPTY_BASE;

    /** Makes the names, types and members that declaration parsers build; null for message parsers. */
    public final Attributes2 factory;

    public ParserBase() {
        this.factory = null;
    }

    public ParserBase(Attributes2 factory) {
        this.factory = factory;
    }
}
