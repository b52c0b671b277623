package app.core;

/** A message that can give its parser, a builder from itself and its serialized bytes. */
public interface Message2 extends Walkable, ParsedMessage {
    /**
     * Overridden only to narrow the default instance's type to Message2.
     */
    @Override
    Message2 getDefaultInstanceForType();

    MessageParser3 getParserForType();

    MessageBuilder2 toBuilder();

    CodedInput3 toByteString();
}
