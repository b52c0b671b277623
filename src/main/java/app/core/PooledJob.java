package app.core;

/** One decode job, reused from a pool: what to load, at what size, and how far it has come. */
public class PooledJob implements Runnable {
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

    /**
     * Runs the job: the cache stages, which a pooled job has no cache of its own for, pass on to
     * the source, whose fetcher loads the data and hands it to the snapshot's callbacks.
     */
    @Override
    public void run() {
        Stage stage = nextStage(Stage.INITIALIZE);
        while (stage != Stage.SOURCE && stage != Stage.FINISHED) {
            stage = nextStage(stage);
        }
        if (snapshot.cancelled) {
            return;
        }
        final DataFetcher fetcher = stage == Stage.SOURCE && factory != null ? factory.build(model, width, height) : null;
        if (fetcher == null) {
            snapshot.onLoadFailed(new IllegalStateException("No data for " + model));
            return;
        }
        fetcher.loadData(Priority.NORMAL, new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                try {
                    snapshot.onResourceReady(new LoadedResource(data, fetcher.getDataClass()), fetcher.getDataSource());
                } finally {
                    fetcher.cleanup();
                }
            }

            @Override
            public void onError(Exception e) {
                fetcher.cleanup();
                snapshot.onLoadFailed(e);
            }
        });
    }

    /** Data a fetcher loaded, held as the job's resource. */
    public static class LoadedResource implements Resource {
        public final Object data;
        public final Class dataClass;

        public LoadedResource(Object data, Class dataClass) {
            this.data = data;
            this.dataClass = dataClass;
        }

        @Override
        public Class getResourceClass() {
            return dataClass;
        }

        @Override
        public int size() {
            return data instanceof byte[] ? ((byte[]) data).length : 1;
        }

        @Override
        public Object get() {
            return data;
        }

        @Override
        public void recycle() {
        }
    }
}
