/*
 * Serializes a message in one of three ways: to an exact byte array, to an output stream, or to a
 * byte stream with a varint length prefix. Subclasses supply the size and the field writing. Each
 * path calls getSerializedSize first and sizes its buffer from the result.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class SerializableMessage implements ParsedMessage {
    
    public abstract BuilderBase getDefaultInstanceForType();
	public abstract BuilderBase getUnknownFields();
	public abstract int getSerializedSize();
	public abstract void writeTo(CodedStream output);

	public final byte[] toByteArray() {
        try {
            // keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            int size = getSerializedSize();
            byte[] bytes = new byte[size];
            CodedStream output = new CodedStream(bytes, size);
            writeTo(output);
            // A nonzero gap means writeTo wrote fewer bytes than getSerializedSize promised, which
            // would leave unfilled bytes at the end of the array.
            if (output.limit - output.position == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

	public final void writeTo(OutputStream stream) throws IOException {
        int size = getSerializedSize();
        // The buffer is capped at 4096 bytes: a 100-byte message gets a 100-byte buffer, and a
        // 10000-byte message gets a 4096-byte buffer.
        CodedStream output = CodedStream.newInstance(stream, size > 4096 ? 4096 : size);
        writeTo(output);
        // flush pushes whatever the buffer still holds into the stream.
        output.flush();
    }

	public final void writeTo(ByteArrayOutputStream stream) throws IOException {
        int size = getSerializedSize();
        // The buffer hint covers the length prefix as well as the body.
        int total = CodedStream.computeVarintSize(size) + size;
        CodedStream output = CodedStream.newInstance(stream, total > 4096 ? 4096 : total);
        // The size goes first so that a reader can tell where this message ends.
        output.writeRawVarint32(size);
        writeTo(output);
        output.flush();
    }
}
