package app.core;

/** A message builder for enum value descriptors (EnumValueProto) and their options. */
public interface OptionsHolder {
    AccessorTable internalGetFieldAccessorTable();

    MessageDescriptor getDescriptorForType();

    MessageLite getDefaultInstanceForType();

    MessageLite getDefaultInstanceForTypeBase();

    boolean isInitialized();

    EnumValueProto buildChecked();

    EnumValueProto buildPartial();

    /**
     * The merge methods return EntryBuilder2, not OptionsHolder, so a chain of calls continues on
     * EntryBuilder2.
     */
    EntryBuilder2 mergeFrom(MessageLite other);

    EntryBuilder2 mergeFromGeneric(MessageLite input);

    EntryBuilder2 mergeFromStream(CodedInput2 input, ExtensionRegistry2 extensionRegistry);

    EntryBuilder2 mergeFromRegistry(CodedInput2 input, ExtensionRegistry2 extensionRegistry);

    EntryBuilder2 mergeFromInput(CodedInput2 input, ExtensionRegistry2 extensionRegistry);
}
