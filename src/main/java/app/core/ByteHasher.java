package app.core;

/** A hasher that feeds what it is given into its byte sink. */
public class ByteHasher extends Hasher {
    public final HashSink sink;

    public ByteHasher(HashSink sink) {
        this.sink = sink;
    }
}
