package app.core;

import java.io.IOException;

/** What a data message and its builder both answer. */
public interface DataMessageOrBuilder extends MessageOrBuilder {
    AccessorTable internalGetFieldAccessorTable();

    /**
     * The builder methods return Object, so callers cast to the builder type they expect.
     */
    Object newBuilderForType(BuilderParent parent);

    Object newBuilderForType();

    Object toBuilder();

    Object getDefaultInstanceForType();

    MessageParser3 getParserForType();

    boolean isInitialized();

    int getSerializedSize();

    void writeTo(CodedOutput output) throws IOException;
}
