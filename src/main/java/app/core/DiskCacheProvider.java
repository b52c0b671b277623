package app.core;

/** The cache the engine keeps released resources in. */
public interface DiskCacheProvider {
}
