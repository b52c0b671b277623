package app.core;

/**
 * Where loaded data came from.
 */
public enum ExecutionContext {
    DATA_DISK_CACHE
}
