package app.core;

import android.content.Context;

import java.io.File;

/**
 * Gives the named folder inside the app's internal cache directory, or null when there is no
 * cache directory.
 */
public class CacheDirSupplier {
    public final Context context;
    public final String diskCacheName;

    public CacheDirSupplier(Context context, String diskCacheName) {
        this.context = context;
        this.diskCacheName = diskCacheName;
    }

    public File getCacheDirectory() {
        File cacheDirectory = context.getCacheDir();
        if (cacheDirectory == null) {
            return null;
        }
        return diskCacheName != null ? new File(cacheDirectory, diskCacheName) : cacheDirectory;
    }
}
