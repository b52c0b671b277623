package app.core;

/** The extensions a MessageParserBase may meet; the plain one knows none. */
public class ProtoExtensions extends ExtensionRegistry {
}
