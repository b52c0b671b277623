package app.core;

/** A message builder for field descriptors (FieldProto). */
public interface FieldDescriptorHolder {
    boolean isInitialized();

    /**
     * Reads fields from the input into this builder and returns the builder; extensionRegistry is
     * passed for extension fields.
     */
    FieldDescriptorBuilder mergeFromStreamBuilder(CodedInput2 input, ExtensionRegistry2 extensionRegistry) throws java.io.IOException;

    FieldDescriptorBuilder mergeFrom(CodedInput2 input, ExtensionRegistry2 extensionRegistry) throws java.io.IOException;

    /**
     * Unlike build, gives a message from whatever has been set so far.
     */
    FieldProto buildPartial();

    FieldDescriptorBuilder mergeFrom(MessageType other);

    MessageType getDefaultBuildable();

    MessageDescriptor getDescriptorForType();

    FieldProto build();

    AccessorTable internalGetFieldAccessorTable();

    MessageType getDefaultInstanceForType();

    FieldDescriptorBuilder mergeFromStreamOther(CodedInput2 input, ExtensionRegistry2 extensionRegistry) throws java.io.IOException;

    FieldDescriptorBuilder mergeFromGeneric(MessageType other);
}
