package app.core;

/**
 * The base of a lite message that carries extensions: each generated message answers its
 * numbered operations (5 makes a new builder) through getField.
 */
public abstract class ExtendableMessageBase<MessageType, BuilderType> {
    /** Runs the generated operation with the given code and returns its result. */
    public abstract Object getField(int method);

    /**
     * A builder of this message's type.
     */
    public abstract MessageBuilder toBuilder();
}
