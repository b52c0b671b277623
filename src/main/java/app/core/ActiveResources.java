package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.Executors;

/** Resources in use, held by weak reference; a collected entry is handed back to the listener. */
public class ActiveResources {
    public final boolean retainResources;
    public final HashMap<Digestible, CacheReference> resources = new HashMap<>();
    public final ReferenceQueue<ResourceWrapper<?>> queue = new ReferenceQueue<>();
    public ResourceReleaseListener listener;

    public ActiveResources(boolean retainResources) {
        this.retainResources = retainResources;
        Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory()).execute(() -> {
            while (true) {
                try {
                    removeIfStale((CacheReference) queue.remove());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        });
    }

    public synchronized void activate(Digestible key, ResourceWrapper<?> resource) {
        CacheReference old = resources.put(key, new CacheReference(key, resource, queue, retainResources));
        if (old != null) {
            old.value = null;
            old.clear();
        }
    }

    public void removeIfStale(CacheReference ref) {
        synchronized (this) {
            resources.remove(ref.key);
            if (!ref.isPinned || ref.value == null) {
                return;
            }
        }
        listener.onResourceReleased(ref.key, new ResourceWrapper<>(ref.value, true, false, ref.key, listener));
    }
}
