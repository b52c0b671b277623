package app.core;

/** Asks the wrapped lazy value once and keeps the answer; later calls return the kept value. */
public class LazyWrapper<T> implements Lazy<T> {
    public Lazy<T> source;
    public volatile T value;

    public LazyWrapper(Lazy<T> source) {
        this.source = source;
    }

    @Override
    public T get() {
        T result = value;
        if (result == null) {
            synchronized (this) {
                // Read again under the lock, because another thread may have filled it.
                result = value;
                if (result == null && source != null) {
                    result = value = source.get();
                    // The source is dropped after its one call. A null result then stays null on
                    // every later call.
                    source = null;
                }
            }
        }
        return result;
    }
}
