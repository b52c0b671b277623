package app.core;

/** Hands out decode jobs from a pool and numbers them in start order. */
public class EnginePool {
    public final BitmapPoolHolder diskCacheProvider;
    /**
     * 150 is the pool's maxPoolSize.
     */
    public final JobPool pool = new JobPool(150);
    public int nextId;

    public EnginePool(BitmapPoolHolder diskCacheProvider) {
        this.diskCacheProvider = diskCacheProvider;
    }

    /** A pool that makes a new job when none is free. */
    public static final class JobPool extends Pool<PooledJob> {
        public JobPool(int maxPoolSize) {
            super(maxPoolSize);
        }

        public PooledJob obtain() {
            PooledJob job = pull();
            // An empty pool makes a fresh job rather than waiting.
            return job != null ? job : new PooledJob();
        }
    }
}
