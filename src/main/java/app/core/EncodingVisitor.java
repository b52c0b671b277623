package app.core;

import java.io.ByteArrayOutputStream;

/** A visitor that collects the bytes of the values handed to it, for hashing or comparing them. */
public class EncodingVisitor implements Visitor {
    /**
     * This is the nested Encoder below, not app.core.Encoder.
     */
    public final Encoder encoder = new Encoder();

    /** Holds the bytes written so far. */
    public static class Encoder {
        public final ByteStream stream = new ByteStream();
    }

    /** A byte buffer whose write of a whole array cannot fail. */
    public static class ByteStream extends ByteArrayOutputStream {
        @Override
        public void write(byte[] bytes) {
            // Goes to the three-argument write, which declares no IOException, so this override
            // can drop the throws clause. A null array throws NullPointerException.
            write(bytes, 0, bytes.length);
        }
    }
}
