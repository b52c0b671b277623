package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

/**
 * A {@link CodedStream} that field writers write through; writer is the field writer registered
 * on it, which nested group bodies are written with.
 */
public class CodedOutput2 extends CodedStream {
    public static final Logger logger = Logger.getLogger(CodedOutput2.class.getName());
    public FieldWriter2 writer;

    public CodedOutput2(byte[] buffer, int limit, OutputStream output) {
        super(buffer, limit, output);
    }

    /** Writes a length-delimited message whose fields the schema writes through this output's writer. */
    public void writeMessage(int fieldNumber, SerializableMessage message, Schema2 schema) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(message.getSerializedSize());
        // The body goes through writer, so writer must be set before this call.
        schema.writeTo(message, writer);
    }

    /**
     * The size of a message extension in the message-set format: a group (start and end tag)
     * holding the type id as field 2 and the message as field 3.
     */
    public static int computeMessageSetExtensionSize(int fieldNumber, BuildableType message) {
        // Group start and end tags for field 1 take one byte each. Type id 5 with a 10-byte
        // message: 2 + 2 + 12 = 16.
        return computeTagSize(1) * 2
                + computeTagSize(2) + computeUInt32SizeNoTag(fieldNumber)
                + computeMessageSize(3, message.getSerializedSize());
    }
}
