package app.core;

/**
 * Loads byte-array models; the converter turns the bytes into the delivered data.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteConverter<Data> converter;

    public ByteArrayLoader(ByteConverter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public LoadData<Data> fetch(byte[] model, int width, int height, LoadOptions options) {
        return new LoadResult<>(new UriKey(model), new ByteArrayFetcher<>(model, this.converter));
    }

    @Override
    public boolean handles(byte[] model) {
        // Accepts every byte array, an empty one included.
        return true;
    }
}
