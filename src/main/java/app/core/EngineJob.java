package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A running load for one key: the callbacks waiting for its resource, the executors its decode job
 * may run on, and the flags the engine set when it started the load. Loads for the same key join
 * the running job by adding their callback.
 */
public class EngineJob<R> {
    public final PriorityExecutor diskExecutor;
    public final PriorityExecutor diskCacheExecutor;
    public final PriorityExecutor skipMemoryExecutor;
    public final PriorityExecutor sourceExecutor;
    public final EngineJobListener listener;
    public final List<ResourceCallbacks> callbacks = new ArrayList<>();
    public final List<Executor> callbackExecutors = new ArrayList<>();
    /**
     * Set after construction. The listener gets whatever key holds when the job completes, null if
     * unset.
     */
    public EngineKey key;
    public boolean onlyRetrieveFromCache;
    public boolean isDiskCacheable;
    public boolean isSkipMemoryCache;
    public boolean useAlternateMap;
    public PooledJob job;
    public Resource<?> resource;
    public DataSource dataSource;
    /**
     * Set only by removeCallback, once no callback is left before the resource arrives.
     * addCallback clears it again.
     */
    public boolean cancelled;
    /** Why the load failed; null while it has not. */
    public Exception failure;

    public EngineJob(PriorityExecutor diskExecutor, PriorityExecutor diskCacheExecutor, PriorityExecutor skipMemoryExecutor,
                     PriorityExecutor sourceExecutor, EngineJobListener listener) {
        this.diskExecutor = diskExecutor;
        this.diskCacheExecutor = diskCacheExecutor;
        this.skipMemoryExecutor = skipMemoryExecutor;
        this.sourceExecutor = sourceExecutor;
        this.listener = listener;
    }

    /** Adds a callback; when the resource is already there, it is handed over at once on the executor. */
    public synchronized void addCallback(ResourceCallbacks callback, Executor executor) {
        callbacks.add(callback);
        callbackExecutors.add(executor);
        // A callback joining a cancelled job revives it.
        cancelled = false;
        // A set resource means the job already finished. A late joiner is served at once instead
        // of waiting for a completion that will not come again.
        if (resource != null) {
            final Resource<?> ready = resource;
            final DataSource source = dataSource;
            executor.execute(() -> callback.onResourceReady(ready, source, false));
        }
    }

    /** Removes a callback; a job that nobody waits for any more is cancelled. */
    public synchronized void removeCallback(ResourceCallbacks callback) {
        // Removes the first equal callback along with its executor, keeping the two lists paired.
        // An unknown callback changes nothing but can still trigger the cancel below.
        int index = callbacks.indexOf(callback);
        if (index >= 0) {
            callbacks.remove(index);
            callbackExecutors.remove(index);
        }
        // Once the resource is in, the job is never marked cancelled.
        if (callbacks.isEmpty() && resource == null) {
            cancelled = true;
        }
    }

    /** Hands the decoded resource to every waiting callback, then tells the listener the job is done. */
    public void onResourceReady(Resource<?> result, DataSource source) {
        List<ResourceCallbacks> waiting;
        List<Executor> executors;
        // The lists are copied under the lock so callbacks run outside it. A callback added after
        // the copy is served by addCallback, since resource is already set.
        synchronized (this) {
            if (cancelled) {
                waiting = null;
                executors = null;
            } else {
                resource = result;
                dataSource = source;
                waiting = new ArrayList<>(callbacks);
                executors = new ArrayList<>(callbackExecutors);
            }
        }
        // On a cancelled job the result is not stored and no callback runs, but the listener is
        // still told, with null.
        if (waiting == null) {
            listener.onEngineJobComplete(this, key, null);
            return;
        }
        // The listener hears first; the callbacks are only queued after it. A result that is not a
        // ResourceWrapper reaches the listener as null.
        listener.onEngineJobComplete(this, key, result instanceof ResourceWrapper ? (ResourceWrapper) result : null);
        for (int i = 0; i < waiting.size(); i++) {
            final ResourceCallbacks callback = waiting.get(i);
            // Each callback runs on the executor it was added with.
            executors.get(i).execute(() -> callback.onResourceReady(result, source, false));
        }
    }

    /**
     * Ends a failed load: the waiting callbacks get no resource and are dropped, and the listener
     * lets go of the job, so a later load of the key starts afresh.
     */
    public void onLoadFailed(Exception e) {
        // Does not set cancelled, and the dropped callbacks are never called.
        synchronized (this) {
            failure = e;
            callbacks.clear();
            callbackExecutors.clear();
        }
        listener.onEngineJobComplete(this, key, null);
    }
}
