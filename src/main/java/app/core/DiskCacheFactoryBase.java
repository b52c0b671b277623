package app.core;

import java.io.File;

/** Makes a disk cache in the supplied directory, capped at diskCacheSize bytes. */
public abstract class DiskCacheFactoryBase {
    public final CacheDirSupplier cacheDirectoryGetter;
    public final long diskCacheSize;

    public DiskCacheFactoryBase(CacheDirSupplier cacheDirectoryGetter, long diskCacheSize) {
        this.cacheDirectoryGetter = cacheDirectoryGetter;
        this.diskCacheSize = diskCacheSize;
    }

    /** The cache directory, created when missing; null when it cannot be had. */
    public File cacheDirectory() {
        File dir = cacheDirectoryGetter.getCacheDirectory();
        // Null when the getter gives none, or when the path is not a directory and cannot be made
        // one, as when a file sits there.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return null;
        }
        return dir;
    }
}
