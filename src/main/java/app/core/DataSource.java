package app.core;

/** Where a fetcher's data came from; the same values as DataOrigin, under the fetchers' name. */
public enum DataSource {
    /**
     * Keep this in step with DataOrigin, whose values match these by name and order.
     */
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
