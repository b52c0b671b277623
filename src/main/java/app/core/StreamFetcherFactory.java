package app.core;

import java.io.InputStream;

public final class StreamFetcherFactory implements FetcherFactory {
  @Override
    public Fetcher createFetcher(Object data) {
        // Data must be an InputStream, as getDataClass declares; any other type throws
        // ClassCastException.
        InputStream inputStream = (InputStream) data;
        return new RewindableStream(inputStream, this.options);
    }

    public StreamFetcherFactory(ValueStore2 options) {
        this.options = options;
    }
    public final ValueStore2 options;

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
