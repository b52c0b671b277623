package app.core;

/** Takes bytes and numbers to hash; each put returns the sink so that puts chain. */
public abstract class HashSink extends Hasher {
    public abstract HashSink putByte(byte value);

    public abstract HashSink putBytes(byte[] bytes);

    public abstract HashSink putInt(int value);

    public abstract HashSink putLong(long value);

    /**
     * Called at the end of a chain of puts to get the value.
     */
    public abstract HashValue hash();
}
