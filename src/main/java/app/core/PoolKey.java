package app.core;

/** A key that its pool hands out and takes back for reuse. */
public abstract class PoolKey {
    /** Gives this key back to its pool. */
    public abstract void release();
}
