package app.core;

/**
 * Loads byte-array models; the converter turns the bytes into the delivered data.
 */
public class ByteArrayLoader<Data> implements DataLoader<byte[], Data> {
    public final ValueConverter converter;

    public ByteArrayLoader(ValueConverter converter) {
        this.converter = converter;
    }
}
