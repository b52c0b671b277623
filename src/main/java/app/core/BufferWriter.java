package app.core;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A scratch array shared by encoders; an encoder takes it with getAndSet(null) and puts it back
 * when done.
 */
public final class BufferWriter {
    /**
     * A separate reference from BufferUtils.bufferRef, so readers and encoders never take each
     * other's array.
     */
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private BufferWriter() {
    }

    public static void write(ByteBuffer buffer, File file) throws IOException {
        ByteIo.writeTo(buffer, file);
    }

    /** The first code unit of a two-register instruction: high in the top nibble, low in the next, then the opcode. */
    public static void writeHeader(int high, int low, ShortBuffer buffer, int opcode) {
        // Each part is masked to its width so it cannot spill into the next; e.g. high 3, low 2
        // and opcode 0x12 give 0x3212.
        buffer.put((short) ((high & 0xf) << 12 | (low & 0xf) << 8 | opcode & 0xff));
    }

    /** The index the field was given in the file being written, as one code unit. */
    public static void writeResult(FieldNode2 field, ShortBuffer buffer, WriteContext context) {
        // The cast keeps only the low 16 bits of the index.
        buffer.put((short) field.indexIn(context.indexes));
    }
}
