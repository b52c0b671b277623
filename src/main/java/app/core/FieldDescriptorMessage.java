package app.core;

/**
 * The message that describes a field.
 */
public class FieldDescriptorMessage {
    /**
     * Each call returns a new builder of its own.
     */
    public static FieldDescriptorBuilder newBuilder() {
        return new FieldDescriptorBuilder();
    }
}
