package app.core;

/** One decode job, reused from a pool: what to load, at what size, and how far it has come. */
public class PooledJob {
    public final JobParams params = new JobParams();
    public final JobScope scope = new JobScope();
    public RequestContext context;
    public Digestible signature;
    public DataFetcherFactory factory;
    public EngineKey key;
    public int width;
    public int height;
    public ResourceOptions options;
    public boolean useAlternateMap;
    public CacheStrategy2 cacheStrategy;
    public EngineJob snapshot;
    public int id;
    public int runReason;
    public Object model;

    /** The stage after current: the resource cache, then the data cache, then the source. */
    public Stage nextStage(Stage current) {
        switch (current) {
            case INITIALIZE:
                return Stage.RESOURCE_CACHE;
            case RESOURCE_CACHE:
                return Stage.DATA_CACHE;
            case DATA_CACHE:
                // A load that may only come from the cache ends when the caches have nothing.
                return snapshot != null && snapshot.onlyRetrieveFromCache ? Stage.FINISHED : Stage.SOURCE;
            default:
                return Stage.FINISHED;
        }
    }
}
