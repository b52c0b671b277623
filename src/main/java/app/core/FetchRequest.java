package app.core;

/** What the data generators of one load share: the target size, options, priority, signature and disk-cache strategy. */
public class FetchRequest<T> {
    public int width;
    public int height;
    public OptionsMap options;
    public Priority priority;
    public Digestible signature;
    public CacheStrategy2 cacheStrategy;
}
