package app.core;

/**
 * Turns loaded bytes into the data type a fetcher delivers.
 */
public interface ByteConverter<T> {
    T convert(byte[] bytes);

    Class<T> getDataClass();
}
