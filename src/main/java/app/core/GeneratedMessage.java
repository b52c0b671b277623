package app.core;

/**
 * A message of generated code: it can be written, sized, checked and turned into a builder.
 */
public abstract class GeneratedMessage {
    public GeneratedMessage() {
    }

    /** The argument only marks the constructor used by builders; it is not used. */
    public GeneratedMessage(int unused) {
    }

    public abstract void writeTo(CodedStream output);

    public abstract int getSerializedSize();

    public abstract boolean isInitialized();

    public abstract SerializableMessage getDefaultInstanceForType();

    public abstract BuilderBase newBuilderForType();

    public abstract BuilderBase toBuilder();
}
