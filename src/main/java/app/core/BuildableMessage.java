package app.core;

/**
 * A message that can give a builder: an empty one of its type, or one starting from its values.
 */
public interface BuildableMessage {
    MessageBuilder2 newBuilderForType();

    MessageBuilder2 toBuilder();
}
