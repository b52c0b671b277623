package app.core;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/** Reads int values from its input's buffer, starting at the buffer's current position. */
public class FrameReader {
    public final FrameInput input;

    public FrameReader(FrameInput input) {
        this.input = input;
    }

    /**
     * Reads the int at the buffer's position and moves past it. When fewer than four bytes are
     * left, an optional read gives an absent value and a required one throws.
     */
    public ValueHolder2 read(boolean optional) {
        ByteBuffer buffer = input.source.buffer;
        // When fewer than four bytes remain, nothing is read and the position stays where it was.
        if (buffer.remaining() < 4) {
            if (!optional) {
                throw new BufferUnderflowException();
            }
            return new ValueHolder2() {
                @Override
                public boolean isPresent() {
                    return false;
                }

                @Override
                public Object getValue() {
                    return null;
                }
            };
        }
        // getInt follows the buffer's byte order, which is big-endian unless it was changed.
        final int value = buffer.getInt();
        return new ValueHolder2() {
            @Override
            public boolean isPresent() {
                return true;
            }

            @Override
            public Object getValue() {
                // The int is returned boxed as an Integer.
                return value;
            }
        };
    }
}
