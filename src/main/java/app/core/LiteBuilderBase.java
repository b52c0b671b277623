package app.core;

/** Base of the lite message builders: they merge from wire data and from a message of their type. */
public abstract class LiteBuilderBase extends BuilderBase implements LiteBuilder {
    /** Reads fields from the input up to its end and merges them into this builder. */
    public abstract LiteBuilder mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws ParseException2;

    /** Merges the set fields of a message of this builder's type. */
    public abstract ParseInput mergeFrom(AbstractMessage2 other);

    /** The error that build throws for a message whose required fields are not all set. */
    public static UninitializedMessageException uninitializedError(Object message) {
        return new UninitializedMessageException();
    }
}
