package app.core;

/** What a method descriptor message and its builder answer, and how the builder builds and merges. */
public interface DescriptorOrBuilder {
    Object internalGetFieldAccessTable();

    MessageDescriptor getDescriptorForType();

    Object getDefaultInstanceForType();

    Object getDefaultMessageInstance();

    /**
     * build and buildPartial return Object, so callers cast the result to the message type they
     * expect.
     */
    Object build();

    Object buildPartial();

    Object mergeFrom(AbstractMessage other);

    Object mergeWith(AbstractMessage other);

    boolean isInitialized();

    Object mergeFromStream(CodedInput input, ExtensionLookup registry) throws java.io.IOException;

    Object mergeFromInput(CodedInput input, ExtensionLookup registry) throws java.io.IOException;

    Object mergeFromCoded(CodedInput input, ExtensionLookup registry) throws java.io.IOException;
}
