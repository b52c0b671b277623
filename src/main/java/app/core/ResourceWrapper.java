package app.core;

/**
 * Counts the users of a resource; when the last one releases it, the listener is told so the
 * resource can be cached or recycled.
 */
public class ResourceWrapper<T> implements Resource<T> {
    public final Resource<T> resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final Digestible key;
    public final ResourceReleaseListener listener;
    /**
     * The number of current users; read and changed only under this object's lock, except in
     * toString.
     */
    public int acquired;
    /**
     * Once set it stays set: the wrapper can be neither acquired nor recycled again.
     */
    public boolean recycled;

    public ResourceWrapper(Resource<T> resource, boolean cacheable, boolean recyclable, Digestible key, ResourceReleaseListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }

    public synchronized void acquire() {
        // A recycled resource cannot be brought back into use.
        if (this.recycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        this.acquired++;
    }

    public void release() {
        boolean last;
        synchronized (this) {
            // Releasing more often than acquiring is an error; zero means no user is left.
            if (this.acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            // Acquired twice and released twice, the listener is told once, on the second release.
            last = --this.acquired == 0;
        }
        // The listener runs without this wrapper's lock held.
        if (last) {
            this.listener.onResourceReleased(this.key, this);
        }
    }

    @Override
    public Class<T> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public T get() {
        return this.resource.get();
    }

    @Override
    public int size() {
        return this.resource.size();
    }

    @Override
    public synchronized void recycle() {
        if (this.acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (this.recycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        this.recycled = true;
        // A wrapper that is not recyclable is only marked; what the resource holds is left alone.
        if (this.recyclable) {
            this.resource.recycle();
        }
    }

    @Override
    public String toString() {
        return "EngineResource{cacheable=" + this.cacheable + ", listener=" + this.listener + ", key=" + this.key + ", acquired=" + this.acquired + ", recycled=" + this.recycled + ", resource=" + this.resource + '}';
    }
}
