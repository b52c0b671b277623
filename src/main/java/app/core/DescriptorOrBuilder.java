package app.core;

/** What a method descriptor message and its builder answer, and how the builder builds and merges. */
public interface DescriptorOrBuilder {
    Object internalGetFieldAccessTable();

    MessageDescriptor getDescriptorForType();

    Object getDefaultInstanceForType();

    Object getDefaultMessageInstance();

    Object build();

    Object buildPartial();

    Object mergeFrom(LiteMessage other);

    Object mergeWith(LiteMessage other);

    boolean isInitialized();

    Object mergeFromStream(CodedInput input, ExtensionLookup registry);

    Object mergeFromInput(CodedInput input, ExtensionLookup registry);

    Object mergeFromCoded(CodedInput input, ExtensionLookup registry);
}
