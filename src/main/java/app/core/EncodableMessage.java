package app.core;

/** The message that a message-set extension holds, written as it serialises itself. */
public abstract class EncodableMessage extends SerializableMessage {
}
