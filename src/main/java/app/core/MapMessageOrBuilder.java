package app.core;

/** What a MapMessage and its builder both answer. */
public interface MapMessageOrBuilder {
    /**
     * Both the message and its builder answer with the same descriptor.
     */
    MessageDescriptor getDescriptorForType();

    boolean isInitialized();
}
