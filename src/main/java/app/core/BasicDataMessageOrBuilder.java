package app.core;

import java.io.IOException;

/**
 * The fields of the basic data message, readable from the message or its builder, and the message
 * operations it answers.
 */
public interface BasicDataMessageOrBuilder extends MessageOrBuilder {
    AccessorTable internalGetFieldAccessorTable();

    /**
     * The new builder reports its changes to the given parent.
     */
    Object newBuilderForType(BuilderParent parent);

    Object newBuilderForType();

    Object toBuilder();

    Object getDefaultInstanceForType();

    MessageParser3 getParserForType();

    /**
     * The map field is looked up by its field number.
     */
    NodeListSource internalGetMapFieldReflection(int number);

    boolean isInitialized();

    int getSerializedSize();

    void writeTo(CodedOutput output) throws IOException;
}
