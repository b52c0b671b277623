package app.core;

/**
 * Where loaded data came from; the same values, in the same order, as DataSource, so a fetch's
 * source index picks one.
 */
public enum ExecutionContext {
    /**
     * Order matters: a source index picks by ordinal, so any reorder must match DataSource.
     */
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
