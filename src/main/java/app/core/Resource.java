package app.core;

/** A loaded resource whose class and size in bytes are known, so caches can weigh it. */
public interface Resource<T> extends ResourceHolder<T> {
    /**
     * The class of the value that get returns.
     */
    Class<T> getResourceClass();

    int size();
}
