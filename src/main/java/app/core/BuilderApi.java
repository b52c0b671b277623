package app.core;

/** The builder of a BasicMessage: it builds, merges from other messages and from coded input. */
public interface BuilderApi {
    /**
     * The checking counterpart of buildPartial.
     */
    BasicMessage build();

    /** Builds without checking that required fields are set. */
    BasicMessage buildPartial();

    BasicMessage getDefaultInstanceForType();

    MessageDescriptor getDescriptorForType();

    AccessorTable getFieldAccessorTable();

    boolean isInitialized();

    DeviceInfoBuilder mergeFrom(Message other);

    DeviceInfoBuilder mergeFromMessage(Message other);

    DeviceInfoBuilder mergePartialFrom(CodedInput input, ExtensionRegistry registry);

    DeviceInfoBuilder mergeFromStream(CodedInput input, ExtensionRegistry registry);

    DeviceInfoBuilder readFrom(CodedInput input, ExtensionRegistry registry);
}
