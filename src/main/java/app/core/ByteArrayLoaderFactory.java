package app.core;

import java.io.InputStream;

/**
 * Each call creates a new loader that adapts this factory.
 */
public class ByteArrayLoaderFactory implements LoaderFactory<byte[], InputStream> {
    @Override
    public DataLoader<byte[], InputStream> createLoader(ModelRegistry multiFactory) {
        return new ByteArrayLoader<>(new ByteStreamAdapter(this));
    }
}
