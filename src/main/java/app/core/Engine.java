/*
 * Resolves resource loads through memory caches before falling back to background jobs. load
 * builds an EngineKey and, under the engine lock, loadFromCache checks the active-resource set and
 * then the CacheStore. A hit is acquired and reported straight to the callbacks, while a miss goes
 * to startJob. startJob either attaches the callbacks to a job already registered for the key, or
 * configures a pooled EngineJob and PooledJob and submits it to an executor. Finished jobs come
 * back through onEngineJobComplete, and released resources return through onResourceReleased to
 * the CacheStore or the recycler.
 */
package app.core;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class Engine implements EngineJobListener, ResourceReleaseListener, ResourceCallback {
    /**
     * Read once at class load. Log level 2 is VERBOSE, so timing calls run only if verbose logging
     * for the Engine tag was enabled at that moment.
     */
    public static final boolean logEnabled = Log.isLoggable("Engine", 2);
    public final ActiveResources activeResources;
    public final DiskCacheProvider diskCache;
    public final EnginePool enginePool;
    public final ConnectionSettings jobFactory;
    public final JobMap jobs;
    public final ArchiveUtils keyFactory;
    public final AsyncDispatcher resourceRecycler;

    public Engine(DiskCacheProvider diskCacheProvider, MemoryCacheFactory memoryCacheFactory, ExecutorPool executorPool, ExecutorPool executorPool2, ExecutorPool executorPool3, ExecutorPool executorPool4, boolean retainResources) {
        this.diskCache = diskCacheProvider;
        BitmapPoolHolder bitmapPoolHolder = new BitmapPoolHolder(memoryCacheFactory);
        ActiveResources activeResources = new ActiveResources(retainResources);
        this.activeResources = activeResources;
        // The listener is assigned under the ActiveResources monitor, the same lock this class
        // holds when reading or writing its resources map.
        synchronized (this) {
            synchronized (activeResources) {
                activeResources.listener = this;
            }
        }
        this.keyFactory = new ArchiveUtils();
        this.jobs = new JobMap(1);
        this.jobFactory = new ConnectionSettings(executorPool, executorPool2, executorPool3, executorPool4, this, this);
        this.enginePool = new EnginePool(bitmapPoolHolder);
        // After this, the disk cache gets this engine as its listener. That step requires the
        // provider to be a CacheStore; any other implementation makes the cast throw
        // ClassCastException.
        this.resourceRecycler = new AsyncDispatcher();
        ((CacheStore) diskCacheProvider).listener = this;
    }

    /**
     * The entry leaves the active set first, with the reference's value nulled and the reference
     * cleared, so a later loadFromCache cannot find it there. A cacheable wrapper then moves into
     * the CacheStore, and any other wrapper goes to the recycler with false as the second
     * argument.
     */
    @Override
    public void onResourceReleased(Digestible digestible, ResourceWrapper<?> resourceWrapper) {
        ActiveResources activeResources = this.activeResources;
        synchronized (activeResources) {
            CacheReference remove = activeResources.resources.remove(digestible);
            if (remove != null) {
                remove.value = null;
                remove.clear();
            }
        }
        if (resourceWrapper.cacheable) {
            ((CacheStore) this.diskCache).put(digestible, resourceWrapper);
        } else {
            this.resourceRecycler.dispatch(resourceWrapper, false);
        }
    }

    /**
     * Synchronized on the engine, like the lookup-and-start block in load, so unregistering cannot
     * interleave with another thread joining the same job. A null or non-cacheable result is not
     * activated, but the job is still unregistered.
     */
    public synchronized void onEngineJobComplete(EngineJob<?> snapshot, Digestible digestible, ResourceWrapper<?> resourceWrapper) {
        if (resourceWrapper != null) {
            if (resourceWrapper.cacheable) {
                this.activeResources.activate(digestible, resourceWrapper);
            }
        }
        JobMap jobMap = this.jobs;
        Objects.requireNonNull(jobMap);
        Map<Digestible, EngineJob<?>> map = jobMap.getMap(snapshot.useAlternateMap);
        // The key is removed only if it still maps to this very job, so completing a stale job
        // cannot drop a newer job registered under the same key.
        if (snapshot.equals(map.get(digestible))) {
            map.remove(digestible);
        }
    }

    /**
     * Only ResourceWrapper instances can be released here. Any other Resource, including null, is
     * rejected with IllegalArgumentException.
     */
    public void release(Resource<?> resource) {
        if (resource instanceof ResourceWrapper) {
            ((ResourceWrapper) resource).release();
            return;
        }
        throw new IllegalArgumentException("Cannot release anything but an EngineResource");
    }

    /**
     * When checkMemoryCache is false the memory lookup is skipped entirely and null is returned. A
     * hit from either the active set or the cache store is acquired before it is returned.
     */
    public final ResourceWrapper<?> loadFromCache(EngineKey engineKey, boolean checkMemoryCache, long startTime) {
        if (!checkMemoryCache) {
            return null;
        }
        ActiveResources activeResources = this.activeResources;
        ResourceWrapper<?> resourceWrapper;
        synchronized (activeResources) {
            CacheReference cacheReference = activeResources.resources.get(engineKey);
            if (cacheReference == null) {
                resourceWrapper = null;
            } else {
                resourceWrapper = cacheReference.get();
                // The reference exists but its referent is gone, so the entry goes to
                // removeIfStale and the lookup falls through to the CacheStore.
                if (resourceWrapper == null) {
                    activeResources.removeIfStale(cacheReference);
                }
            }
        }
        if (resourceWrapper != null) {
            resourceWrapper.acquire();
        }
        if (resourceWrapper != null) {
            if (logEnabled) {
                LogTimer.log(startTime);
                Objects.toString(engineKey);
            }
            return resourceWrapper;
        }
        CacheStore cacheStore = (CacheStore) this.diskCache;
        Object cached;
        synchronized (cacheStore) {
            // A CacheStore hit is removed rather than read, and currentSize drops by the entry's
            // index field. For example, currentSize 1000 with an entry index of 200 leaves 800.
            IndexedValue2 remove = cacheStore.entries.remove(engineKey);
            if (remove == null) {
                cached = null;
            } else {
                cacheStore.currentSize -= (long) remove.index;
                cached = remove.value;
            }
        }
        Resource<?> resource = (Resource<?>) cached;
        ResourceWrapper<?> resourceWrapper2;
        if (resource == null) {
            resourceWrapper2 = null;
        } else if (resource instanceof ResourceWrapper) {
            resourceWrapper2 = (ResourceWrapper<?>) resource;
        } else {
            // A plain Resource from the cache is wrapped together with the key and this engine
            // before use.
            resourceWrapper2 = new ResourceWrapper<>(resource, true, true, engineKey, this);
        }
        if (resourceWrapper2 != null) {
            // Acquired and then activated, so the next lookup for the same key is served from the
            // active set instead of the CacheStore.
            resourceWrapper2.acquire();
            this.activeResources.activate(engineKey, resourceWrapper2);
        }
        if (resourceWrapper2 != null) {
            if (logEnabled) {
                LogTimer.log(startTime);
                Objects.toString(engineKey);
            }
            return resourceWrapper2;
        }
        return null;
    }

    public <R> LoadStatus load(RequestContext requestContext, Object model, Digestible signature, int width, int height, Class<?> resourceClass, Class<R> transcodeClass, DataFetcherFactory dataFetcherFactory, ResourceOptions resourceOptions, Map<Class<?>, ContextTransform<?>> transformations, boolean isMemoryCacheable, boolean isTransformationRequired, CacheStrategy2 cacheStrategy, boolean checkMemoryCache, boolean isDiskCacheable, boolean isSkipMemoryCache, boolean onlyRetrieveFromCache, ResourceCallbacks resourceCallbacks, Executor executor) {
        long startTime;
        // The start time is read only when logging is on; otherwise 0 is passed along, and every
        // timing call is guarded by logEnabled.
        if (logEnabled) {
            int counter = LogTimer.counter;
            startTime = SystemClock.elapsedRealtimeNanos();
        } else {
            startTime = 0L;
        }
        Objects.requireNonNull(this.keyFactory);
        // The key is built from the model, signature, size, transformations, both classes and the
        // cache strategy. Options, flags and callbacks are not part of it.
        EngineKey engineKey = new EngineKey(model, signature, width, height, transformations, resourceClass, transcodeClass, cacheStrategy);
        ResourceWrapper<?> cached;
        // Cache lookup and job start run under one engine lock, so two threads loading the same
        // key cannot both miss and start separate jobs. On a hit, the callback runs after the lock
        // is released and null is returned instead of a LoadStatus.
        synchronized (this) {
            cached = loadFromCache(engineKey, checkMemoryCache, startTime);
            if (cached == null) {
                return startJob(requestContext, model, signature, width, height, resourceClass, transcodeClass, dataFetcherFactory, resourceOptions, transformations, isMemoryCacheable, isTransformationRequired, cacheStrategy, checkMemoryCache, isDiskCacheable, isSkipMemoryCache, onlyRetrieveFromCache, resourceCallbacks, executor, engineKey, startTime);
            }
        }
        DataSource dataSource = DataSource.MEMORY_CACHE;
        ((ResourceRequest) resourceCallbacks).onResourceReady(cached, dataSource, false);
        return null;
    }

    public final <R> LoadStatus startJob(RequestContext requestContext, Object model, Digestible signature, int width, int height, Class<?> resourceClass, Class<R> transcodeClass, DataFetcherFactory dataFetcherFactory, ResourceOptions resourceOptions, Map<Class<?>, ContextTransform<?>> transformations, boolean isMemoryCacheable, boolean isTransformationRequired, CacheStrategy2 cacheStrategy, boolean checkMemoryCache, boolean isDiskCacheable, boolean isSkipMemoryCache, boolean onlyRetrieveFromCache, ResourceCallbacks resourceCallbacks, Executor executor, EngineKey engineKey, long startTime) {
        JobMap jobMap = this.jobs;
        // An existing job is looked up in primaryJobs when onlyRetrieveFromCache is set and in
        // secondaryJobs otherwise. A match gets the new callbacks and no new work is started.
        EngineJob<?> snapshot = (EngineJob) (onlyRetrieveFromCache ? jobMap.primaryJobs : jobMap.secondaryJobs).get(engineKey);
        if (snapshot != null) {
            snapshot.addCallback(resourceCallbacks, executor);
            if (logEnabled) {
                LogTimer.log(startTime);
                Objects.toString(engineKey);
            }
            return new LoadStatus(this, resourceCallbacks, snapshot);
        }
        // A fresh job comes from the pool and is configured under its own lock. useAlternateMap
        // copies onlyRetrieveFromCache and later selects the map the job is registered in and
        // removed from.
        EngineJob<?> snapshot2 = this.jobFactory.objectPool.obtain();
        Objects.requireNonNull(snapshot2, "Argument must not be null");
        synchronized (snapshot2) {
            snapshot2.key = engineKey;
            snapshot2.onlyRetrieveFromCache = onlyRetrieveFromCache;
            snapshot2.isDiskCacheable = isDiskCacheable;
            snapshot2.isSkipMemoryCache = isSkipMemoryCache;
            snapshot2.useAlternateMap = onlyRetrieveFromCache;
        }
        EnginePool enginePool = this.enginePool;
        PooledJob pooledJob = enginePool.pool.obtain();
        Objects.requireNonNull(pooledJob, "Argument must not be null");
        // Each PooledJob takes the pool's current nextId, which then increases by one. Its params
        // are filled from the request before any work is scheduled.
        int id = enginePool.nextId;
        enginePool.nextId = id + 1;
        JobParams jobParams = pooledJob.params;
        JobScope jobScope = pooledJob.scope;
        jobParams.context = requestContext;
        jobParams.model = model;
        jobParams.signature = signature;
        jobParams.width = width;
        jobParams.height = height;
        jobParams.resourceClass = resourceClass;
        jobParams.scope = jobScope;
        jobParams.options = resourceOptions;
        jobParams.transcodeClass = transcodeClass;
        jobParams.factory = dataFetcherFactory;
        jobParams.transformations = transformations;
        jobParams.isMemoryCacheable = isMemoryCacheable;
        jobParams.isTransformationRequired = isTransformationRequired;
        jobParams.cacheStrategy = cacheStrategy;
        pooledJob.context = requestContext;
        pooledJob.signature = signature;
        pooledJob.factory = dataFetcherFactory;
        pooledJob.key = engineKey;
        pooledJob.width = width;
        pooledJob.height = height;
        pooledJob.options = resourceOptions;
        pooledJob.useAlternateMap = onlyRetrieveFromCache;
        pooledJob.cacheStrategy = cacheStrategy;
        pooledJob.snapshot = snapshot2;
        pooledJob.id = id;
        pooledJob.runReason = 1;
        pooledJob.model = model;
        JobMap jobMap2 = this.jobs;
        Objects.requireNonNull(jobMap2);
        // Registration and the callback happen before execution, so a job that finishes quickly
        // still finds itself in the map and has a callback to notify.
        jobMap2.getMap(snapshot2.useAlternateMap).put(engineKey, snapshot2);
        snapshot2.addCallback(resourceCallbacks, executor);
        synchronized (snapshot2) {
            snapshot2.job = pooledJob;
            // The executor follows the first stage after INITIALIZE. A RESOURCE_CACHE or
            // DATA_CACHE stage uses diskExecutor; otherwise isDiskCacheable, then
            // isSkipMemoryCache, pick their executors, with sourceExecutor as the last choice.
            // Submission happens while holding the job's lock.
            Stage nextStage = pooledJob.nextStage(Stage.INITIALIZE);
            boolean readsDiskCache = true;
            if (nextStage != Stage.RESOURCE_CACHE) {
                if (nextStage != Stage.DATA_CACHE) {
                    readsDiskCache = false;
                }
            }
            PriorityExecutor priorityExecutor;
            if (readsDiskCache) {
                priorityExecutor = snapshot2.diskExecutor;
            } else if (snapshot2.isDiskCacheable) {
                priorityExecutor = snapshot2.diskCacheExecutor;
            } else if (snapshot2.isSkipMemoryCache) {
                priorityExecutor = snapshot2.skipMemoryExecutor;
            } else {
                priorityExecutor = snapshot2.sourceExecutor;
            }
            priorityExecutor.executor.execute(pooledJob);
        }
        if (logEnabled) {
            LogTimer.log(startTime);
            Objects.toString(engineKey);
        }
        return new LoadStatus(this, resourceCallbacks, snapshot2);
    }
}
