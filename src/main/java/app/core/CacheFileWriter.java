/*
 * Contract that locates a cache file from its config and writes it with an encoder.
 */
package app.core;

import java.io.File;

public interface CacheFileWriter {
    File getCacheFile(CacheConfig config);

    void write(CacheConfig config, CacheEncoder encoder);
}
