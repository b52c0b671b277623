package app.core;

import java.util.Map;

/** The inputs of one decode job, filled in when the engine starts it. */
public class JobParams {
    /**
     * A plain holder with no checks: each field stays null, 0 or false until the engine fills it.
     */
    public RequestContext context;
    public Object model;
    public Digestible signature;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public Class<?> transcodeClass;
    public JobScope scope;
    public ResourceOptions options;
    public DataFetcherFactory factory;
    public Map<Class<?>, ContextTransform<?>> transformations;
    public boolean isMemoryCacheable;
    public boolean isTransformationRequired;
    public CacheStrategy2 cacheStrategy;
}
