package app.core;

/** One value per class, computed on first request. */
public interface PerClassStore<T> {
    T get(Class type);

    /**
     * The next get for this class computes its value again.
     */
    void remove(Class type);
}
