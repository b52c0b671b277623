package app.core;

/**
 * Which fetched data an image load keeps in the disk cache: the source data as fetched, the
 * decoded and transformed resource, both, or neither.
 */
public final class CacheStrategy2 {
    public static final CacheStrategy2 ALL = new CacheStrategy2(0);
    public static final CacheStrategy2 NONE = new CacheStrategy2(1);
    public static final CacheStrategy2 DATA = new CacheStrategy2(2);
    public static final CacheStrategy2 RESOURCE = new CacheStrategy2(3);
    /** Keeps remote data as fetched; local data is cheap to fetch again. */
    public static final CacheStrategy2 AUTOMATIC = new CacheStrategy2(4);

    public final int kind;

    public CacheStrategy2(int kind) {
        this.kind = kind;
    }

    /** Whether data that came from source should be written to the disk cache as it is. */
    public boolean isDataCacheable(DataSource source) {
        switch (kind) {
            case 0:
                return source == DataSource.REMOTE;
            case 2:
                return source != DataSource.DATA_DISK_CACHE && source != DataSource.MEMORY_CACHE;
            case 4:
                return source == DataSource.REMOTE;
            default:
                return false;
        }
    }
}
