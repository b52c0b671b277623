package app.core;

import java.io.IOException;

/** Reads values from a stream and writes them back. */
public abstract class Codec {
    public abstract Object read(ReadStream in);

    public abstract void write(WriteStream out, Object value) throws IOException;
}
