package app.core;

/** Where loaded data came from. */
public enum DataOrigin {
    /**
     * Keep this in step with DataSource, which lists the same names in the same order.
     */
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
