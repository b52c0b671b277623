package app.core;

import java.io.IOException;

/** What the edition features message and its builder answer. */
public interface EditionFeaturesOrBuilder {
    MessageDescriptor getDescriptorForType();

    AccessorTable internalGetFieldAccessorTable();

    Object getDefaultInstanceForType();

    Object build();

    Object buildPartial();

    Object mergeFrom(Message other);

    /**
     * Reads fields from the stream, using the registry for extensions; read failures surface as
     * IOException.
     */
    Object mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;

    boolean isInitialized();
}
