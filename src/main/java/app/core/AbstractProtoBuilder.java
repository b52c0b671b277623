package app.core;

/** Base of the message builders; build() throws what this makes when required fields are unset. */
public abstract class AbstractProtoBuilder {
    public static UninitializedMessageException newUninitializedMessageException(Object message) {
        // The message argument does not go into the exception made.
        return new UninitializedMessageException();
    }
}
