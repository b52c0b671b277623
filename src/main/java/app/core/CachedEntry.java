package app.core;

/**
 * A counted resource that the active-resource cache tracks by weak reference.
 */
public class CachedEntry<T> extends ResourceWrapper<T> {
    public CachedEntry(Resource<T> resource, boolean cacheable, boolean recyclable, Digestible key, ResourceReleaseListener listener) {
        super(resource, cacheable, recyclable, key, listener);
    }
}
