/*
 * Builds fetchers for InputStream data, wrapping each stream in a RewindableStream that shares the
 * array pool given at construction.
 */
package app.core;

import java.io.InputStream;

public final class StreamFetcherFactory implements FetcherFactory {
  @Override
    public StreamSupplier createFetcher(Object data) {
        // Data of any other type throws ClassCastException.
        InputStream inputStream = (InputStream) data;
        return new RewindableStream(inputStream, this.options);
    }

    public StreamFetcherFactory(ArrayPool options) {
        this.options = options;
    }
    public final ArrayPool options;

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
