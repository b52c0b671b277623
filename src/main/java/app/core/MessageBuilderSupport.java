package app.core;

/** Base of the builders of the data messages. */
public class MessageBuilderSupport {
    /** The error that build throws for a message whose required fields are not all set. */
    public static UninitializedMessageException newUninitializedException(Object message) {
        return new UninitializedMessageException();
    }
}
