/*
 * Builds a loader from byte arrays to input streams, ignoring the registry it is given.
 */
package app.core;

import java.io.InputStream;

public class ByteArrayLoaderFactory implements ModelLoaderFactory<byte[], InputStream> {
    @Override
    public ModelLoader<byte[], InputStream> build(ModelRegistry multiFactory) {
        return new ByteArrayLoader<>(new ByteStreamAdapter(this));
    }
}
