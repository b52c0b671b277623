package app.core;

/** A message builder for enum value descriptors (EnumValueProto) and their options. */
public interface OptionsHolder {
    AccessorTable internalGetFieldAccessorTable();

    Descriptor getDescriptorForType();

    MessageLite getDefaultInstanceForType();

    BuildableType getDefaultInstanceForTypeBase();

    boolean isInitialized();

    EnumValueProto buildChecked();

    EnumValueProto buildPartial();

    MessageBuilderBase mergeFrom(BuildableType other);

    GenericBuilder mergeFromGeneric(BuildableType input);

    EntryBuilder2 mergeFromStream(CodedInput2 input, ExtensionRegistry2 extensionRegistry);

    MessageBuilder2 mergeFromRegistry(CodedInput2 input, ExtensionRegistry2 extensionRegistry);

    MessageLiteBuilder mergeFromInput(CodedInput2 input, ExtensionRegistry2 extensionRegistry);
}
