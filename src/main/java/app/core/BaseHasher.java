package app.core;

/**
 * A hasher fed with bytes and numbers; hash() ends it and gives the value.
 */
public abstract class BaseHasher extends HashSink {
    public abstract HashSink putByte(byte value);

    public abstract HashSink putBytes(byte[] bytes);

    public abstract HashSink putPrefix(byte[] bytes, int length);

    public abstract HashSink putInt(int value);

    public abstract HashSink putLong(long value);

    /**
     * Each put returns a HashSink, so calls can be chained before hash().
     */
    public abstract HashValue hash();
}
