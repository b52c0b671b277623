package app.core;

/** Holds the output buffer that a sink writes into. */
public class BufferHolder {
    public final Object buffer;

    public BufferHolder(Object buffer) {
        this.buffer = buffer;
    }
}
