package app.core;

/** A message that can check, size and write itself, and give builders of its type. */
public abstract class LiteMessage {
    public abstract boolean isInitialized();

    public abstract int getSerializedSize();

    public abstract void writeTo(CodedStream output);

    public abstract BuilderBase newBuilderForType();

    public abstract BuilderBase toBuilder();

    /** The message that a builder of this type starts from. */
    public abstract SerializableMessage newBuilderType();
}
