package app.core;

/** Base of the lite message builders. */
public class LiteBuilderBase {
    /** The error that build throws for a message whose required fields are not all set. */
    public static UninitializedMessageException uninitializedError(Object message) {
        return new UninitializedMessageException();
    }
}
