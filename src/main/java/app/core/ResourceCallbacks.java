package app.core;

/** Told when a requested resource is ready. */
public interface ResourceCallbacks {
    /** fromAlternateKey: the resource was found under another key than the request's own. */
    void onResourceReady(Resource<?> resource, DataSource dataSource, boolean fromAlternateKey);
}
