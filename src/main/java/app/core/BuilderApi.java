package app.core;

/** The builder of a BasicMessage: it builds, merges from other messages and from coded input. */
public interface BuilderApi {
    BasicMessage build();

    /** Builds without checking that required fields are set. */
    BasicMessage buildPartial();

    BasicMessage getDefaultInstanceForType();

    MessageDescriptor getDescriptorForType();

    AccessorTable getFieldAccessorTable();

    boolean isInitialized();

    MessageBuilder mergeFrom(Message other);

    LiteBuilder mergeFromMessage(Message other);

    MessageBuilder mergePartialFrom(CodedInput input, ExtensionRegistry registry);

    StreamBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry);

    InputBuilder readFrom(CodedInput input, ExtensionRegistry registry);
}
