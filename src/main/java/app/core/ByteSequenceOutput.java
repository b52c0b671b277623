package app.core;

import java.io.ByteArrayOutputStream;

/**
 * Collects the bytes of a message's unknown fields while it is parsed.
 */
public class ByteSequenceOutput extends ByteArrayOutputStream {
    public ByteSequence toByteSequence() {
        return new ByteSequence(toByteArray());
    }
}
