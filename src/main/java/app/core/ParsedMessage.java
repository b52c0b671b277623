package app.core;

/** A message as its parser gives it back: the parser checks that its required fields are set. */
public interface ParsedMessage {
    boolean isInitialized();

    /** A builder of the message a MessageParserBase gives back (a ProtoMessage). */
    static ParsedMessageBuilder newBuilder() {
        // Each call gives a new, empty builder.
        return new ParsedMessageBuilder();
    }
}
