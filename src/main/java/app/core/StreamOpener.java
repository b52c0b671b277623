package app.core;

import java.io.IOException;

/** Decodes the data of a data: URL, and closes it when the load is done. */
public abstract class StreamOpener<T> {
    /**
     * Throw IllegalArgumentException for a malformed URL; the fetcher passes that to its callback.
     */
    public abstract T decode(String url);

    public abstract void close(T data) throws IOException;

    public abstract Class<T> getDataClass();
}
