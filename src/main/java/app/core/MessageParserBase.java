package app.core;

import java.io.InputStream;

/** Parses messages from encoded input, with or without extensions and length prefixes. */
public abstract class MessageParserBase {
    /** The registry used when a caller gives none: it knows no extensions. */
    public static final ProtoExtensions EMPTY_EXTENSIONS = new ProtoExtensions();

    /** Parses without checking that required fields are set. */
    public abstract Object parsePartialFrom(ProtoInput input, ProtoExtensions extensionRegistry);

    public abstract Object parseFrom(ProtoInput input);

    public abstract Object parseFrom(ProtoInput input, ProtoExtensions extensionRegistry);

    public abstract Object parseFrom(InputStream input);

    /** Reads a length prefix first and then a message of that length. */
    public abstract Object parseDelimitedFrom(InputStream input);

    public abstract Object parseDelimitedFrom(InputStream input, ProtoExtensions extensionRegistry);
}
