package app.core;

import java.io.ByteArrayOutputStream;

/**
 * Collects written bytes; toByteSequence takes what has been written so far.
 */
public class ByteOutput extends ByteArrayOutputStream {
    public void writeByte(byte value) {
        write(value);
    }

    public ByteSequence toByteSequence() {
        return new ByteSequence(toByteArray());
    }
}
